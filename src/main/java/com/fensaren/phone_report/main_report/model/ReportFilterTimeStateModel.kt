/*
 * Holds the report's selected time filter as Compose state and turns it into a millisecond
 * start/end range plus a display string. setReportCycleTime stores the daily cycle offset and the
 * moment it was set. That pair decides whether "today" is the current calendar date or the day
 * before, and every range computation builds on that day. Both selectTimeType and
 * setReportCycleTime recompute startTimeMillis and endTimeMillis, then call the open description
 * update. The ranges stay on midnight boundaries; only the description text adds cycleTimeMillis
 * to move them to the cycle boundary.
 */
package com.fensaren.phone_report.main_report.model

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The class is open so a subclass can add work to the description update; selectTimeType and
 * setReportCycleTime both change the state shared below.
 */
@StabilityInferred(parameters = 0)
open class ReportFilterTimeStateModel {

    /**
     * 当前选的时间类型
     */
    @Transient
    var selectedTimeType = mutableStateOf(ReportFilterTimeType.Today)

    /**
     * 开始和结束时间
     */
    var startTimeMillis: Long = 0

    /**
     * This is an inclusive end, the last millisecond before a midnight such as 23:59:59.999, and
     * it is always written together with startTimeMillis.
     */
    var endTimeMillis: Long = 0


    /**
     * 当前选的时间类型对应的周期时间范围提示文容
     */
    @Transient
    val selectedTimeTypeCycleTimeDescription = mutableStateOf("")

    /**
     * 报表的周期时间相对当天0点的毫秒数，没有设置时就用0点
     */
    var cycleTimeMillis: Long = 0

    /** 日期选择器最大可选日期为周期日期的前一天，不能选择今天 */
    val datePickerMaxDate: Long
        get() {
            // Example: if the cycle-adjusted today is the 10th, the picker stops at the 9th at
            // 00:00.
            return getToadyDateByCycleTime().apply {
                add(Calendar.DAY_OF_MONTH, -1)
            }.timeInMillis
        }

    /** 获取按周期时间计算的今天日期（0点），还没到今天的周期时间时是昨天的日期 */
    @SuppressLint("SimpleDateFormat")
    fun getToadyDateByCycleTime(): Calendar {
        //这里是设置今天的时间0点
        val calendar = Calendar.getInstance()
        // This cuts the current time down to midnight in the default time zone.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // If setReportCycleTime ran before that day's cycle time, the report day has not begun
        // yet, so the method steps back one day.
        if (!isInTodayCycleTime()) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return calendar
    }

    /**
     * 这两个值（gotReportSettingTimeMillis 和 todayCycleTimeMillis），用于判断是否已经过了今天的周期时间
     */
    private var gotReportSettingTimeMillis: Long = 0
    /**
     * Both fields start at 0, so until setReportCycleTime runs, the check below is true and today
     * is the calendar date.
     */
    private var todayCycleTimeMillis: Long = 0


    private fun isInTodayCycleTime(): Boolean {
        // This compares the moment setReportCycleTime ran, not the current clock, so the result
        // stays the same until the cycle time is set again.
        return gotReportSettingTimeMillis >= todayCycleTimeMillis
    }

    /**
     * 当前选择的时间类型往前的天数，还没到今天的周期时间时多算一天
     */
    fun getBeforeDays(): Int {
        // Example: Week chosen before the cycle time gives 7 + 1 = 8, and Today after it gives 0.
        return when (selectedTimeType.value) {
            ReportFilterTimeType.Yesterday -> {
                1
            }
            ReportFilterTimeType.Week -> {
                7
            }
            ReportFilterTimeType.Month -> {
                30
            }
            else -> 0
        } + if (isInTodayCycleTime()) {
            0
        } else {
            1
        }
    }

    /**
     * 获取当前选择的开始 — 结束时间对应的周期时间描述
     */
    @SuppressLint("SimpleDateFormat")
    fun getCycleTimeDescription(
        timeType: ReportFilterTimeType,
        customStartTimeMillis: Long? = null,
        customEndTimeMillis: Long? = null,
        dateFormat: SimpleDateFormat = SimpleDateFormat("MM-dd HH:mm")
    ): String {
        // The range returned here is on midnight boundaries; adding cycleTimeMillis below moves
        // both ends to the cycle boundary.
        val time = calculateStartEndTime(timeType, customStartTimeMillis, customEndTimeMillis)

        // Example: with a cycle of 06:00 and Today on the 10th, this prints 10th 06:00 ~ 11th
        // 06:00.
        return dateFormat.format(time.startTime + cycleTimeMillis) + "~" + dateFormat.format(
            Calendar
                .getInstance().apply {
                    timeInMillis = time.endTime
                    // endTime is the inclusive last millisecond, so adding one gives back the
                    // exclusive boundary before the offset is added.
                    add(Calendar.MILLISECOND, 1)
                }.timeInMillis + cycleTimeMillis
        )
    }

    /**
     * 计算开始 — 结束时间
     *
     * @param timeType 选择的时间类型
     * @param customStartTimeMillis 如果是选择自定义，则是对应的开始时间
     * @param customEndTimeMillis 如果是选择自定义，则是对应的结束时间
     */
    private fun calculateStartEndTime(
        timeType: ReportFilterTimeType,
        customStartTimeMillis: Long? = null,
        customEndTimeMillis: Long? = null
    ): StartEndTimeModel {
        // Every branch except Custom starts at a midnight; every branch ends one millisecond
        // before a midnight.
        return when (timeType) {
            ReportFilterTimeType.Today -> {
                StartEndTimeModel(
                    getToadyDateByCycleTime().timeInMillis,
                    getToadyDateByCycleTime().apply {
                        add(Calendar.DAY_OF_MONTH, 1)
                        // Next midnight minus one millisecond is the last instant of the
                        // cycle-adjusted today.
                        add(Calendar.MILLISECOND, -1)
                    }.timeInMillis
                )
            }

            ReportFilterTimeType.Yesterday -> {
                calculateBeforeTodayStartEndTime(1)
            }

            ReportFilterTimeType.Week -> {
                calculateBeforeTodayStartEndTime(7)
            }

            ReportFilterTimeType.Month -> {
                calculateBeforeTodayStartEndTime(30)
            }

            ReportFilterTimeType.Custom -> {
                StartEndTimeModel(
                    customStartTimeMillis ?: 0,
                    Calendar.getInstance().apply {
                        // A missing value becomes 0. If the caller passes a midnight, the end
                        // becomes 23:59:59.999 of that same day.
                        timeInMillis = customEndTimeMillis ?: 0
                        add(Calendar.DAY_OF_MONTH, 1)
                        add(Calendar.MILLISECOND, -1)
                    }.timeInMillis
                )
            }
        }
    }

    /**
     * 计算今天之前若干天的开始和结束时间，不包含今天
     */
    private fun calculateBeforeTodayStartEndTime(beforeDays: Int): StartEndTimeModel {
        return StartEndTimeModel(
            getToadyDateByCycleTime().apply {
                // Example: with beforeDays 7 and today the 10th, the start is the 3rd at 00:00 and
                // the end is the 9th at 23:59:59.999, so today is left out.
                add(Calendar.DAY_OF_MONTH, -beforeDays)
            }.timeInMillis,
            getToadyDateByCycleTime().apply {
                add(Calendar.MILLISECOND, -1)
            }.timeInMillis
        )
    }

    /**
     * 选择时间类型
     *
     * @param timeType 选择的时间类型
     * @param customStartTimeMillis 如果是选择自定义，则需要的对应是开始时间
     * @param customEndTimeMillis 如果是选择自定义，则需要的对应是结束时间
     */
    fun selectTimeType(
        timeType: ReportFilterTimeType,
        customStartTimeMillis: Long? = null,
        customEndTimeMillis: Long? = null
    ) {
        selectedTimeType.value = timeType
        // The custom dates are stored so that a later setReportCycleTime can rebuild the same
        // Custom range.
        this.customStartTimeMillis = customStartTimeMillis ?: 0
        this.customEndTimeMillis = customEndTimeMillis ?: 0
        calculateAndSetStartEndTime(timeType, customStartTimeMillis, customEndTimeMillis)
        // This runs last because it reads selectedTimeType and the stored dates set above.
        updateSelectedTimeTypeCycleTimeDescription()
    }

    /**
     * 保存当前选择的自定义日期，用于更新对应的周期时间描述
     */
    private var customStartTimeMillis: Long = 0
    private var customEndTimeMillis: Long = 0

    /**
     * 计算开始和结束时间
     */
    private fun calculateAndSetStartEndTime(
        timeType: ReportFilterTimeType,
        customStartTimeMillis: Long? = null,
        customEndTimeMillis: Long? = null
    ) {
        calculateStartEndTime(
            timeType,
            customStartTimeMillis,
            if (customEndTimeMillis == null) null else customEndTimeMillis
        ).run {
            // These public fields are the range that callers read; the description offset is not
            // applied to them.
            startTimeMillis = this.startTime
            endTimeMillis = this.endTime
        }
    }

    /**
     * 更新当前显示的周期时间提示
     */
    @SuppressLint("SimpleDateFormat")
    open fun updateSelectedTimeTypeCycleTimeDescription() {
        // The stored custom dates are passed even for other types; calculateStartEndTime only uses
        // them for Custom.
        selectedTimeTypeCycleTimeDescription.value = getCycleTimeDescription(
            selectedTimeType.value,
            customStartTimeMillis,
            customEndTimeMillis
        )
    }

    /**
     * 更新报表周期时间
     */
    @SuppressLint("SimpleDateFormat")
    fun setReportCycleTime(reportCycleTime: String?) {
        // Null or blank input falls back to midnight, which gives a cycleTimeMillis of 0.
        val cycleTime = reportCycleTime?.let {
            if (it.isNotBlank()) {
                reportCycleTime
            } else "00:00"
        } ?: "00:00"

        // This records when the cycle was set, for the later comparison with todayCycleTimeMillis.
        gotReportSettingTimeMillis = System.currentTimeMillis()

        /**
         * 报表周期时间可能是00:00，也可能是其它时间，这里计算它相对今天0点的毫秒数
         */
        val todayCycleTime = "${
            SimpleDateFormat("yyyy-MM-dd").format(
                Calendar.getInstance().time
            )
        }"
        // Both parses use today's date string, so their difference below is the time of day alone.
        val todayTimeMillis = TimeUtils.string2Millis(
            todayCycleTime, "yyyy-MM-dd"
        )
        todayCycleTimeMillis = TimeUtils.string2Millis(
            "$todayCycleTime $cycleTime", "yyyy-MM-dd HH:mm"
        )
        // Example: a cycle of "06:00" gives 6 × 3,600,000 = 21,600,000 ms.
        cycleTimeMillis = todayCycleTimeMillis - todayTimeMillis

        // The current selection, including stored Custom dates, is recomputed against the possibly
        // shifted today.
        calculateAndSetStartEndTime(
            selectedTimeType.value,
            customStartTimeMillis,
            customEndTimeMillis
        )
        updateSelectedTimeTypeCycleTimeDescription()
    }
}
