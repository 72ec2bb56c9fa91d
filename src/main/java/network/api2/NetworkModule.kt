package network.api2

import app.pricing.RegionConfig
import interceptor.CommonParamsInterceptor
import interceptor.DynamicUrlInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import logutil.TidInterceptor

/**
 * Retrofit instances for the backend APIs.
 */
object NetworkModule {
    /**
     * Shared by all three clients; each apply sets the level to NONE again, so nothing is logged
     * whichever client is built first.
     */
    val loggingInterceptor = HttpLoggingInterceptor()

    /**
     * Base URL of the main API; the dev host when RegionConfig reports a dev build. The system
     * property "backend.url", when set, points both APIs at another server.
     */
    fun getApiBaseUrl(): String = System.getProperty("backend.url") ?:
        if (RegionConfig.isDevBuild()) "https://dev.api.backend.example/" else "https://pos.api.us.backend.example/"

    /**
     * Base URL of the payment API; the dev host when RegionConfig reports a dev build.
     */
    private fun getPayBaseUrl(): String = System.getProperty("backend.url") ?:
        if (RegionConfig.isDevBuild()) "https://dev.api.backend.example/" else "https://pay.us.backend.example/"

    /**
     * Built on first access, so the base URL is fixed by RegionConfig at that moment; later build
     * changes are not picked up.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(getApiBaseUrl())
            .client(OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(DynamicUrlInterceptor())
                .addInterceptor(CommonParamsInterceptor())
                .addInterceptor(TidInterceptor())
                .addInterceptor(loggingInterceptor.apply { level = HttpLoggingInterceptor.Level.NONE })
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit instance for the payment API.
     * Same client setup as [retrofit], with the payment base URL.
     */
    val ghlPayRetrofit: Retrofit by lazy {
        // Gets its own OkHttpClient, so connections and timeouts are not shared with retrofit.
        Retrofit.Builder()
            .baseUrl(getPayBaseUrl())
            .client(OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(DynamicUrlInterceptor())
                .addInterceptor(CommonParamsInterceptor())
                .addInterceptor(TidInterceptor())
                .addInterceptor(loggingInterceptor.apply { level = HttpLoggingInterceptor.Level.NONE })
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit instance for a local server.
     */
    private val localRetrofit: Retrofit by lazy {
        // Fixed host with no DynamicUrlInterceptor or TidInterceptor, unlike the other two
        // clients.
        Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url") ?: "http://10.1.150.112:8080/")
            .client(OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(CommonParamsInterceptor())
                .addInterceptor(loggingInterceptor.apply { level = HttpLoggingInterceptor.Level.NONE })
                .build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
