/*
 * Handles requests tagged with a "url_key" header by re-parsing their URL, removing that header
 * and passing the request on; untagged requests go through unchanged.
 */
package interceptor

import logging.Logger2
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class DynamicUrlInterceptor : Interceptor {

    /**
     * The result is the request's own URL parsed again, so it matches the original; it is null
     * only if parsing fails.
     */
    fun resolveUrl(urlKey: String, request: Request): HttpUrl? {
        Logger2.log("dynamic interceptor =============== %s" ,urlKey)
        // urlKey 只用于日志，地址按原请求重新解析
        val httpUrlStr = request.url.toString()

        val httpUrl = httpUrlStr.toHttpUrlOrNull()
        return httpUrl
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request: Request = chain.request()

        val urlKey = request.headers["url_key"]

        if (urlKey != null){
            val newHttpUrl = resolveUrl(urlKey, request)
            // If parsing fails, the request keeps its url_key header and is sent unchanged.
            if (newHttpUrl != null) {
                request = request.newBuilder()
                    .removeHeader("url_key")
                    .url(newHttpUrl)
                    .build()
            }
        }

        Logger2.log("dynamic-interceptor, %s","headers ========= " + request.headers)

        return chain.proceed(request)
    }

}
