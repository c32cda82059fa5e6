package app.di

import app.api.CacheInterceptor
import app.api.HeaderInterceptor
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.f2
import com.google.gson.GsonBuilder
import dj.c0_2
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function2
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RetrofitClientDefinition : Function2<Scope, ParametersHolder, c0_2> {
    override operator fun invoke(
        viewModel: Scope,
        parameters: ParametersHolder
    ): c0_2 {
        val spKey = "key"
        val httpClientBuilder = OkHttpClient.Builder()
        // Read, write and connect each allow 60 seconds.
        httpClientBuilder.readTimeout(60L,  TimeUnit.SECONDS)
        httpClientBuilder.writeTimeout(60L,  TimeUnit.SECONDS)
        httpClientBuilder.connectTimeout(60L,  TimeUnit.SECONDS)
        httpClientBuilder.retryOnConnectionFailure(true)
        val cacheFile = File(f2.a().cacheDir, "http_cache")
        // 10 * 1024 * 1024 = 10,485,760 bytes on disk, in the http_cache subdirectory.
        val cache = Cache(cacheFile, 10 * 1024 * 1024L)
        httpClientBuilder.cache(cache)
        httpClientBuilder.addInterceptor(HeaderInterceptor(viewModel.get<LocalDataRepository>()))
        val loggingInterceptor = eg.a_2()
        loggingInterceptor.g(eg.a_2.a_3.BODY )
        // OkHttp runs interceptors in the order they are added, so this one sees requests after
        // HeaderInterceptor and before CacheInterceptor.
        httpClientBuilder.addInterceptor(loggingInterceptor)
        httpClientBuilder.addInterceptor(CacheInterceptor(spKey))
        // Lenient Gson accepts malformed JSON that strict parsing would reject.
        val gson = GsonBuilder().setLenient().create()
        return c0_2.b()
            .c("https://server.example/")
            .b(ej.a_2.g(gson))
            .j(httpClientBuilder.build())
            .f()

    }
}
