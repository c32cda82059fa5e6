package app.api

import app.skit.utils.DeviceIdProvider
import com.app.skit.data.AppStorage
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.AppUtils
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the common request headers (token, device, version, package and channel). */
class HeaderInterceptor(private val localRepository: LocalDataRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val headers: MutableMap<String, String> = HashMap()
        val request = chain.request()
        // The token header is left out when the token is empty or while isTestPlay is set.
        if (localRepository.token.isNotEmpty() && !AppStorage.instance.isTestPlay)
            headers["token"] = localRepository.token
        // Only store a device id once the user has agreed
        if (AppStorage.instance.deviceId.isEmpty() && AppStorage.instance.agree) {
            AppStorage.instance.deviceId = DeviceIdProvider.getDeviceId()
        }
        headers["source"] = "2"
        // Sent only once the user has agreed.
        if (AppStorage.instance.agree)
            headers["deviceId"] = DeviceIdProvider.getDeviceId()
        headers["version"] = AppUtils.getAppVersionName()
        headers["packageName"] = "com.skit.chengguan"
        headers["channel"] = AppStorage.instance.channel

        // Replaces all headers the request already carried with this map.
        return chain.proceed(
            request.newBuilder()
                .headers(headers.toHeaders())
                .url(request.url.newBuilder().build())
                .build()
        )
    }
}
