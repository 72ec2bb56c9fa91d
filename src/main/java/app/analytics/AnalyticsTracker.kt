/*
 * Wraps the Sensors Analytics SDK behind the enable switch: every method returns at once when it
 * is false, and AnonymousId then yields an empty string without touching the SDK. start must run
 * first, since it initialises the SDK singleton with a build-dependent server and auto-tracking,
 * then registers the common properties and the set-once profile. login and the property methods
 * afterwards go through SensorsDataAPI.sharedInstance(). The property methods build a JSONObject
 * and catch any exception, printing its stack trace instead of passing it to the caller.
 */
package app.analytics

import android.content.Context
import app.pricing.RegionConfig
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object AnalyticsTracker {

    /**
     * Sensors Analytics统计开关。
     */
    var enable: Boolean = true

    /**
     * When tracking is on, this returns the SDK's own anonymous ID.
     */
    val AnonymousId: String
        get() {
            if (enable == false) return ""
            return SensorsDataAPI.sharedInstance().getAnonymousId()
        }

    /**
     * 启动 Sensors Analytics
     */
    fun start(context: Context) {
        if (!enable) return

        // This one flag picks the fallback project and also turns SDK logging on or off.
        val isDevBuild = RegionConfig.isDevBuild()
        // Dev builds report to the default project and production builds to the production
        // project, so test events stay separate.
        // The system property "backend.analytics.url", when set, points the SDK at another server.
        val url = System.getProperty("backend.analytics.url") ?: if (isDevBuild) {
            "https://receive.analytics.example/sa?project=default"
        } else {
            "https://receive.analytics.example/sa?project=production"
        }

        // Auto-tracks clicks, app start, app end and screen views, with the flags combined by or
        // into one bit mask.
        val saConfigOptions = SAConfigOptions(url).apply {
            setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK or
                    SensorsAnalyticsAutoTrackEventType.APP_START or
                    SensorsAnalyticsAutoTrackEventType.APP_END or
                    SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
            enableLog(isDevBuild)
            // The JavaScript bridge stays off, so web content does not report through this SDK.
            enableJavaScriptBridge(false)
            // 开启崩溃采集
            enableTrackAppCrash()
        }

        // The SDK has to be started before sharedInstance is used here and in the property calls
        // below.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions)
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()

        // 注册每次事件都携带的公共属性
        registerSuperProperties()
        // 设置一次性属性（不会覆盖已有值）
        setProfileOnce()
    }

    /**
     * 识别用户，把匿名ID与登录用户账号关联起来。
     * 账号为空不上报。
     */
    fun login(accountCode: String?) {
        if (!enable) return
        if (accountCode.isNullOrEmpty()) return
        SensorsDataAPI.sharedInstance().login(accountCode)
    }

    /**
     * 注册每次事件都会携带的公共属性。
     */
    fun registerSuperProperties() {
        if (!enable) return
        try {
            val obj = JSONObject()
            // 业务国家码
            obj.put("business_country", RegionConfig.getRegion())
            // The same country and business code are also written to the user profile by
            // setProfileOnce.
            obj.put("business_code", "Tablewise")
            // 终端：android
            obj.put("terminal", "android")
            SensorsDataAPI.sharedInstance().registerSuperProperties(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置一次性属性（account_type/business_country/business_code）。
     */
    fun setProfileOnce() {
        if (!enable) return
        try {
            val obj = JSONObject()
            obj.put("account_type", "Merchant")
            obj.put("business_country", RegionConfig.getRegion())
            obj.put("business_code", "Tablewise")
            SensorsDataAPI.sharedInstance().profileSetOnce(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上报登录用户画像。
     */
    fun setProfile(
        userAccount: String,
        username: String,
        userRole: String,
        storeId: String,
        store_code: String,
        companyId: String,
    ) {
        if (!enable) return
        try {
            val obj = JSONObject()
            obj.put("user_name", username)
            obj.put("user_account", userAccount)
            obj.put("user_role", userRole)
            obj.put("store_id", storeId)
            obj.put("store_code", store_code)
            obj.put("company_id", companyId)
            // profileSet overwrites these fields on every call, unlike profileSetOnce.
            SensorsDataAPI.sharedInstance().profileSet(obj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
