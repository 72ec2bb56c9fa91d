/*
 * Builds log records and passes them to LogManager. log() first checks the tag against the shared
 * logFilter. It then serializes the payload with Gson and fills in any missing user and shop ids,
 * plus the store name and code, from PreferenceStore. It takes the trace id from TidInterceptor's
 * last seen value, stamps the time, and sends the record. Errors are shown as a toast instead of
 * being thrown. logEvent skips the filter and writes a fixed printer record straight away.
 */
package logutil

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.fensaren.project_common.log.LogFilter
import app.pricing.RegionConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import app.log2.LogBean
import app.log2.LogManager
import store.PreferenceStore

class MBLogUtils {
    companion object {
        /**
         * Shared by every log() call: a tag is only written when funcID is 1 and the tag is in
         * tags, unless the call passes force or the tag is "Exception".
         */
        val logFilter = LogFilter(0, mutableListOf())

        /**
         * Returns the call chain as "Class$method(File:line)" entries joined by " -> ", keeping at
         * most 10 frames.
         */
        fun getCallStack(): String {
            // Keeps only frames whose class starts with "com.fensaren.".
            return Throwable().stackTrace
                .filter { it.className.startsWith("com.fensaren.") }
                // 跳过getCallStack本身及之前的帧
                .run {
                    // Drops every frame up to and including the first one named getCallStack; if
                    // no kept frame has that name, the list is left whole.
                    if (this.indexOfFirst { it.methodName == "getCallStack" } >= 0)
                        this.drop(this.indexOfFirst { it.methodName == "getCallStack" } + 1) else
                        this
                }
                .let { it.take(if (it.size < 10) it.size else 10) } // 只取前10帧
                .joinToString(" -> ") {
                    "${it.className}\$${it.methodName}(${it.fileName}:${it.lineNumber})"
                }
        }

        fun log(
            tag: String,
            userId: String? = null,
            shopId: String? = null,
            countryCode: String? = null,
            data: Any?,
            xid: String? = null,
            force: Boolean = false
        ) {
            // The "Exception" tag skips the filter, so it is logged even when force is false.
            if (tag != "Exception") {
                if (!(force || (logFilter.funcID == 1 && logFilter.tags.contains(
                        tag
                    )))
                ) {
                    return
                }
            }
            // A serialization failure does not stop logging: the error message becomes the data
            // string.
            val _data = kotlin.runCatching { GsonUtils.toJson(data) }.getOrElse { "GsonUtils.toJson(data) Exception:${it.message}" }
            try {
                // Each lookup blocks the calling thread for up to 100 ms, and there are up to four
                // lookups, so about 400 ms in the worst case. A timeout gives null, and the
                // LogBean turns that into "".
                val _userId = userId ?: runBlocking {
                    withTimeoutOrNull(100) {
                        PreferenceStore.get<String>(Utils.getApp(), "user_id", "")
                    }
                }
                val _shopId = shopId ?: runBlocking {
                    withTimeoutOrNull(100) {
                        PreferenceStore.get<String>(Utils.getApp(), "shop_id", "")
                    }
                }
                val _shopName = runBlocking {
                    withTimeoutOrNull(100) {
                        PreferenceStore.get<String>(
                            Utils.getApp(),
                            "cur_shop_name",
                            ""
                        )
                    }
                }
                val _storeCode = runBlocking {
                    withTimeoutOrNull(100) {
                        PreferenceStore.get<String>(
                            Utils.getApp(),
                            "cur_store_code",
                            ""
                        )
                    }
                }
                // An explicit xid wins, then the interceptor's last tid, then "".
                val _xid: String = xid ?: TidInterceptor.fetchTid() ?: ""
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).format(
                    Calendar.getInstance().time
                )
                val logBean = LogBean(
                    actionName = tag,
                    userId = _userId ?: "",
                    shopId = _shopId ?: "",
                    store = "${_storeCode ?: ""}(${_shopName ?: ""})",
                    countryCode = countryCode ?: RegionConfig.getRegion(),
                    date = date,
                    xid = _xid,
                    data = _data
                )
                // The same toast is shown whether LogManager fails or an earlier step fails.
                try {
                    LogManager.logEvent(logBean)
                } catch (e: Exception) {
                    ToastUtils.showShort("${"Log Exception: ${e.message}"}")
                }
            } catch (e: Exception) {
                ToastUtils.showShort("${"Log Exception: ${e.message}"}")
            }
        }

        fun logEvent(data: Any?) {
            val logBean = LogBean(
                                    actionName = "printer_log",
                                    userId = "test",
                                    shopId = "test",
                                    countryCode = RegionConfig.getRegion(),
                                    data = data
                                )
            // Goes through writeLog instead of logEvent, with no filter, timestamp or xid, and
            // "test" placeholders for the ids.
            LogManager.writeLog(logBean,2, "event")
        }
    }
}
