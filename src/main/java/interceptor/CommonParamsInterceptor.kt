/*
 * Adds shared query parameters, a request signature and auth headers to every outgoing OkHttp
 * request. For each call, intercept builds the signed URL first (appendCommonParams), then
 * rebuilds the headers (processHeader), so the incoming "secret" header is read before
 * processHeader strips it. The signing secret is taken from SecretKeys by service name, build type
 * and region. The user id and token come from PreferenceStore through blocking reads on the
 * calling network thread.
 */
package interceptor

import app.pricing.RegionConfig
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import logging.Logger2
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import secret.SecretKeys
import store.PreferenceStore
import java.io.IOException
import java.util.Locale
import java.util.TimeZone

class CommonParamsInterceptor : Interceptor {

    fun lookupSecret(keySecret: String): String {
        // Each service's secret map is keyed by build flavour, so the same service name yields a
        // different secret in dev and production builds.
        val settingKey = if (RegionConfig.isDevBuild()) { "dev" } else { "production" }
        @Suppress("UNCHECKED_CAST")
        val secretMap: Map<String, String> = when (keySecret) {
            "oms" -> {
                // Only the "oms" service varies by region: region "ID" reads the "oms_id" entry
                // instead.
                if (RegionConfig.getRegion() == "ID") {
                    SecretKeys.secrets()["oms_id"] as Map<String, String>
                }else{
                    SecretKeys.secrets()["oms"] as Map<String, String>
                }
            }
            "user" -> SecretKeys.secrets()["user"] as Map<String, String>
            "merchant" -> SecretKeys.secrets()["merchant"] as Map<String, String>
            "dishes" -> SecretKeys.secrets()["dishes"] as Map<String, String>
            "delivery" -> SecretKeys.secrets()["delivery"] as Map<String, String>
            "inventory" -> SecretKeys.secrets()["inventory"] as Map<String, String>
            "config" -> SecretKeys.secrets()["config"] as Map<String, String>
            "report_package" -> SecretKeys.secrets()["report_package"] as Map<String, String>
            "sms" -> SecretKeys.secrets()["sms"] as Map<String, String>
            "message" -> SecretKeys.secrets()["message"] as Map<String, String>
            "experience" -> SecretKeys.secrets()["experience"] as Map<String, String>
            "crm" -> SecretKeys.secrets()["crm"] as Map<String, String>
            "crm_marketing" -> SecretKeys.secrets()["crm_marketing"] as Map<String, String>
            else -> return ""
        }
        // Unknown service names never reach this line, because the else branch already returned an
        // empty string.
        return secretMap[settingKey]!!
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The original "secret" header is read here, before processHeader removes it from the
        // request that is sent.
        val request = chain.request()
        // 进行公共参数的统一拼接
        val newUrl = appendCommonParams(request.url, request.header("secret"))
        // 统一设置请求头信息
        val newRequest = processHeader(request).url(newUrl).addHeader("x-api-version", "v4-2-0-ct").build()
        return chain.proceed(newRequest)
    }

    fun appendCommonParams(httpUrl: HttpUrl, secretKey: String?): HttpUrl {
        // Without a "secret" header the request is still signed, with an empty secret.
        val secret = secretKey?.let { lookupSecret(it) } ?: ""
        // runBlocking suspends nothing here; it blocks the interceptor thread until the stored
        // user id is read.
        val userId = runBlocking { PreferenceStore.get(Utils.getApp(), "user_id", "") }
        val rawParams = buildCommonParams(userId, RegionConfig.getRegion())
        val commonParams = filterNonEmpty(rawParams)
        // The signature covers only the filtered params present at this point, and it excludes
        // itself. Adding device_model after signing keeps it out of the signed string.
        commonParams["signature"] = signParams(commonParams, secret)
        commonParams["device_model"] = "${DeviceUtils.getManufacturer()} ${DeviceUtils.getModel()}"
        val newUrlBuilder = httpUrl.newBuilder()
        Logger2.log("common params ============== %s", commonParams.toString())
        commonParams.forEach { (k, v) ->
            newUrlBuilder.addQueryParameter(k, v)
        }
        return newUrlBuilder.build()
    }

    fun signParams(commonParams: Map<String, String>, secret: String?): String {
        // 按键名排序拼接参数，追加 secret 后取 MD5 并转大写
        val paramStr = commonParams.keys.sorted().joinToString("&") { "$it=${commonParams[it]}" }
        // For example, {b=2, a=1} with secret s becomes "a=1&b=2&secret=s", which is hashed with
        // MD5 into an uppercase hex string.
        return EncryptUtils.encryptMD5ToString("$paramStr&secret=${secret?:""}").uppercase(Locale.ROOT)
    }

    fun processHeader(original: Request): Request.Builder {
        // The secret header only selects the signing key and is never forwarded to the server.
        val originalBuilder = original.newBuilder().removeHeader("secret")
        val token = runBlocking { PreferenceStore.get(Utils.getApp(), "user_token", "") }
        // The bearer header is added only when StringUtils.isEmpty rejects the stored token.
        if (!StringUtils.isEmpty(token)) {
            originalBuilder.addHeader("Authorization", "Bearer $token")
        }
        return originalBuilder
    }

    companion object {

        /**
         * Because "ts" changes on every call, two otherwise identical requests get different
         * signatures. An empty userId is later dropped by filterNonEmpty, so "ui" is absent when
         * no user id is stored.
         */
        fun buildCommonParams(userId: String, country: String): Map<String, String> {
            return mapOf(
                "di" to DeviceUtils.getUniqueDeviceId(),
                "gi" to "tablehop_guest",
                "pn" to AppUtils.getAppPackageName(),
                "vn" to AppUtils.getAppVersionName(),
                "sv" to DeviceUtils.getSDKVersionName(),
                "pf" to "android",
                "ui" to userId,
                "ts" to System.currentTimeMillis().toString(),
                "tz" to TimeZone.getDefault().id,
                "cc" to country,
                "ul" to LanguageUtils.getSystemLanguage().language,
                "rs" to "${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}"
            )
        }
    }
}
