/*
 * Builds the Retrofit client from a Koin Scope. It sets up an OkHttpClient with timeouts, a disk
 * cache and three interceptors, then joins that client to a lenient Gson converter and the baseUrl
 * getter.
 */
package app.di

import android.content.pm.ApplicationInfo
import app.api.CacheInterceptor
import app.api.HeaderInterceptor
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The server's base URL: system property skit.baseUrl, else the built-in address. */
val baseUrl: String get() = System.getProperty("skit.baseUrl", "https://server.example/")

internal class RetrofitClientDefinition : Function2<Scope, ParametersHolder, Retrofit> {
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): Retrofit {
        // Passed unchanged to CacheInterceptor below.
        val spKey = "key"
        val httpClientBuilder = OkHttpClient.Builder()
        // Read, write and connect each allow 60 seconds before the call fails.
        httpClientBuilder.readTimeout(60L,  TimeUnit.SECONDS)
        httpClientBuilder.writeTimeout(60L,  TimeUnit.SECONDS)
        httpClientBuilder.connectTimeout(60L,  TimeUnit.SECONDS)
        httpClientBuilder.retryOnConnectionFailure(true)
        // The cache lives under the app's cache directory and is capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        val cacheFile = File(Utils.getApp().cacheDir, "http_cache")
        val cache = Cache(cacheFile, 10 * 1024 * 1024L)
        httpClientBuilder.cache(cache)
        // Application interceptors run in the order they are added: HeaderInterceptor, then
        // logging, then CacheInterceptor. The logger therefore sees each request after
        // HeaderInterceptor has handled it.
        httpClientBuilder.addInterceptor(HeaderInterceptor(viewModel.get<LocalDataRepository>()))
        val loggingInterceptor = HttpLoggingInterceptor()
        // Bodies are logged only when FLAG_DEBUGGABLE is set in the app's flags; otherwise the
        // level is NONE.
        loggingInterceptor.setLevel(
            if ((Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )
        httpClientBuilder.addInterceptor(loggingInterceptor)
        httpClientBuilder.addInterceptor(CacheInterceptor(spKey))
        // Lenient parsing tolerates some malformed JSON instead of throwing.
        val gson = GsonBuilder().setLenient().create()
        // Retrofit rejects a base URL whose path lacks a trailing '/', so a skit.baseUrl override
        // must end with one.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClientBuilder.build())
            .build()

    }
}
