package app.pricing

import com.blankj.utilcode.util.TimeUtils
import logging.Logger2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 时区日期格式化工具类
 */
@Suppress("MemberVisibilityCanBePrivate")
object TimezoneDateFormatter {
    
    /**
     * 日期格式化工具
     * 使用地区配置中的区域设置格式化日期字符串
     */
    private var dateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale(RegionConfig.getLocale(), RegionConfig.getRegion())
    )
    
    /**
     * 时区 ID
     * 指定日期格式化时使用的时区
     */
    private var timezoneId: String = TimeZone.getDefault().id
    
    /**
     * 创建新的 SimpleDateFormat 实例
     * @param pattern 日期格式模式，默认为 "yyyy-MM-dd HH:mm:ss"
     * @param locale 日期格式化的区域设置，默认为地区配置中的区域设置
     */
    fun createFormat(pattern: String = "yyyy-MM-dd HH:mm:ss",
                     locale: Locale = Locale(RegionConfig.getLocale(), RegionConfig.getRegion())): SimpleDateFormat {
        // The timezone is whatever the shared dateFormat currently holds, so it follows the last
        // formatMillis pattern change.
        val format = SimpleDateFormat(pattern, locale)
        format.timeZone = TimeZone.getTimeZone(getTimezone())
        return format
    }

    /**
     * 格式化毫秒时间戳为指定格式的日期字符串
     * @param millis 毫秒时间戳
     * @param pattern 日期格式模式
     * @return 返回格式化后的日期字符串
     */
    fun formatMillis(millis: Long, pattern: String): String {
        // The cached formatter is reused only for an identical pattern. Its timezone stays the JVM
        // default until the pattern first changes.
        return if (dateFormat.toPattern() == pattern) {
            dateFormat.format(Date(millis))
        } else {
            // The timezoneId holds the JVM default zone ID here, so a rebuilt formatter keeps
            // the default zone.
            dateFormat = SimpleDateFormat(
                pattern,
                Locale(RegionConfig.getLocale(), RegionConfig.getRegion())
            )
            dateFormat.timeZone = TimeZone.getTimeZone(timezoneId)
            dateFormat.format(Date(millis))
        }
    }

    /**
     * 获取当前设置的时区
     * @return 当前时区的 ID 字符串
     */
    fun getTimezone(): String {
        // Reading the zone from dateFormat ties createFormat and parseMillis to the formatter's
        // current state, not to timezoneId.
        Logger2.log("TimezoneDateManager.getTimezone: ${dateFormat.timeZone.id}")
        return dateFormat.timeZone.id
    }

    /**
     * 将日期时间字符串解析为毫秒时间戳
     * @param time 日期时间字符串，例如 "2024-01-01 12:00:00"
     * @param pattern 日期格式模式
     * @return 返回解析后的毫秒时间戳
     */
    fun parseMillis(time: String, pattern: String): Long {
        // The string is parsed in the same timezone that getTimezone currently reports.
        return TimeUtils.string2Millis(time, createFormat(pattern))
    }
}
