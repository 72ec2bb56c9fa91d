/*
 * Sends one log record to an HTTP log store. A caller passes a log type and a LogBean.
 * buildPayload wraps one entry from buildLogEntry and the device and app tags from buildTags under
 * a topic built from the type. send then turns the payload into JSON and POSTs it to the URL that
 * getEndpoint chooses. sendLogAsyn runs the same path on a shared background scope without
 * waiting, and upload errors are dropped.
 */
package app.log2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils

import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object LogNetwork {

    /**
     * Shared by every sendLogAsyn call. Nothing here cancels it, so a launched upload does not
     * depend on the caller's lifecycle.
     */
    val scope = CoroutineScope(Dispatchers.Default)

    suspend fun sendLog(logType: String, bean: LogBean) {
        send(buildPayload(logType, bean))
    }

    /**
     * Returns at once. The caller gets no result and no error.
     */
    fun sendLogAsyn(logType: String, bean: LogBean) {
        scope.launch { sendLog(logType, bean) }
    }

    /**********************
     * 1. 构建日志请求参数
     **********************/
    fun buildTags(bean: LogBean): Map<String, Any> {
        // Values are read again on each call, so ts is the time the payload is built, not the
        // event time. A null xid is sent as an empty string.
        return mutableMapOf(
            "di" to DeviceUtils.getUniqueDeviceId(),
            "gi" to "demoapp_guest",
            "pn" to AppUtils.getAppPackageName(),
            "vn" to AppUtils.getAppVersionName(),
            "sv" to DeviceUtils.getSDKVersionName(),
            "pf" to "android",
            "ui" to bean.userId,
            "ts" to System.currentTimeMillis().toString(),
            "tz" to TimeZone.getDefault().id,
            "cc" to bean.countryCode,
            "xi" to (bean.xid ?: ""),
            "ul" to LanguageUtils.getSystemLanguage().language,
            "rs" to "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}"
        )
    }

    fun buildLogEntry(logType: String, bean: LogBean): Map<String, Any> {
        // time falls back to the current time string when bean.date is null.
        val map = mutableMapOf<String, Any>(
            "log_id" to bean.id,
            "log_type" to logType,
            "action" to bean.actionName,
            "time" to (bean.date ?: TimeUtils.getNowString()),
            "user_id" to bean.userId,
            "shop_id" to bean.shopId,
            "store_code" to bean.store
        )

        // 仅当 data 不为 null 才添加
        bean.data?.let {
            // The key is added only when data exists, because the map cannot hold null values.
            map["data"] = it
        }
        return map
    }

    fun buildPayload(logType: String, bean: LogBean): Map<String, Any> {
        // For logType "order" the topic is "order_log", and __logs__ holds exactly one entry.
        return mapOf(
            "__topic__" to "${logType}_log",
            "__source__" to "android" + "+" + AppUtils.getAppPackageName(),
            "__logs__" to listOf(buildLogEntry(logType, bean)),
            "__tags__" to buildTags(bean)
        )
    }

    /**********************
     * 2. 接口地址
     **********************/
    fun getEndpoint(): String {
        // The system property "backend.log.url", when set, points the upload at another server.
        System.getProperty("backend.log.url")?.let { return it }
        // When the property is not set, LogManager.isTestEnv chooses between the test store and
        // the online store.
        return if (LogManager.isTestEnv()) {
            "https://demoapp-test.log.example/logstores/demoapp-test-store/track"
        } else {
            "https://demoapp-online.log.example/logstores/http-log-report/track"
        }
    }

    /**********************
     * 3. OkHttp POST 发送
     **********************/
    suspend fun send(params: Map<String, Any>) {
        val json = GsonUtils.toJson(params)
        val body = json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )

        val client =OkHttpClient()

        val request = Request.Builder()
            .url(getEndpoint())
            .header("x-log-apiversion", "0.6.0")
            .header("x-log-bodyrawsize", "1234")
            .post(body)
            .build()

        // Any failure is caught and ignored, so callers never see an upload error.
        try {
            withContext(Dispatchers.IO) {
                // execute() blocks the thread, so it runs on the IO dispatcher. The response is
                // closed without checking its status code.
                client.newCall(request).execute().close()
            }
        } catch (_: Throwable) {
        }
    }
}
