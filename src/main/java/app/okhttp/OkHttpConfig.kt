/*
 * Ktor engine settings for OkHttp: an optional prebuilt client, an optional WebSocket factory, a
 * builder block that by default disables redirects but retries failed connections, and a retry
 * limit of 10.
 */
package app.okhttp

import io.ktor.client.engine.HttpClientEngineConfig
import okhttp3.OkHttpClient
import okhttp3.WebSocket

class OkHttpConfig : HttpClientEngineConfig() {
    /**
     * 预先创建好的 OkHttpClient（可选）
     */
    var client: OkHttpClient? = null
    var webSocketFactory: WebSocket.Factory? = null
    /**
     * OkHttpClient.Builder 的配置闭包
     */
    var configure: OkHttpClient.Builder.() -> Unit = {
        followRedirects(false)
        followSslRedirects(false)
        retryOnConnectionFailure(true)
    }

    var maxRetries = 10


}
