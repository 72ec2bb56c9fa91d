/*
 * Reads the "x-tid" header from each OkHttp response and keeps the newest value in a single
 * companion-level field. All instances share that field. MBLogUtils reads it through fetchTid to
 * tag log records.
 */
package logutil

import app.pricing.RegionConfig
import okhttp3.Interceptor
import okhttp3.Response

class TidInterceptor(private val platform: String = RegionConfig.getOrderPinKey()) : Interceptor {
    companion object {
        private var tid: String? = null

        /**
         * 从Interceptor中拿tid
         */
        fun fetchTid(): String? {
            return tid
        }

        fun getTid() = tid
        fun setTid(id: String?) {
            tid = id
        }

        fun clearTid(){
            setTid(null)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response = chain.proceed(request)

        // 记录响应头中返回的tid
        val newTid = response.header("x-tid")
        // A response without the header leaves the earlier tid in place, so the value can come
        // from an older request.
        if (newTid != null) {
            tid = newTid
        }
        return response
    }
}
