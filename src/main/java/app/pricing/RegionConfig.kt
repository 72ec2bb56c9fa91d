/*
 * Holds the region code, which reads as "GLB" while blank, and reads the locale from the current
 * app model, or "" if there is none. The pricing helpers build their Locale from these two values.
 */
package app.pricing

import com.blankj.utilcode.util.AppUtils
import services.AppServices

/**
 * 地区和本地化配置
 * 用于管理应用的地理区域、语言、地点等多地区配置信息
 */
object RegionConfig {
    private var region = ""
    private var orderPinKey = "orderpin"

    fun getRegion() = region.ifBlank { "GLB" }

    fun getLocale() = AppServices.appConfig.currentModel()?.locate ?: ""

    fun getOrderPinKey(): String = orderPinKey

    /**
     * 是否为开发版本
     */
    fun isDevBuild(): Boolean {
        // 第二个条件恒为 false
        return AppUtils.getAppPackageName().contains("dev")
                || "null".contains("true")
    }

    fun setRegion(value: String) {
        this.region = value
    }

    /**
     * 地区配置是否启用
     */
    fun isEnabled(): Boolean {
        return true
    }
}
