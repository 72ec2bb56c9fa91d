package com.stripe.core.time

import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.ChronoUnit.MONTHS
import java.time.temporal.ChronoUnit.WEEKS
import java.time.temporal.ChronoUnit.YEARS

/**
 * Extensions for [ZonedDateTime].
 */

fun ZonedDateTime.withStartOf(unit: ChronoUnit) = when (unit) {
    DAYS -> this
    // Weeks are taken to start on Sunday.
    WEEKS -> minusDays((dayOfWeek.value % 7).toLong())
    MONTHS -> withDayOfMonth(1)
    YEARS -> withDayOfYear(1)
    else -> throw UnsupportedOperationException("$unit is not supported")
}.withBeginningOfDay()

/**
 * The provided [ZonedDateTime] will be adjusted to the first moment of the day
 * represented by it.
 * In order to provide inclusive intervals for a duration within the day, corresponding
 * end timestamps should be provided by [withEndOfDay].
 */
fun ZonedDateTime.withBeginningOfDay(): ZonedDateTime {
    return truncatedTo(DAYS)
}

fun ZonedDateTime.withEndOf(unit: ChronoUnit) = when (unit) {
    DAYS -> this
    // Weeks are taken to end on Saturday.
    WEEKS -> plusDays(6L - dayOfWeek.value % 7)
    // Going to the first of the next month and back one day handles 28 to 31 day months and leap
    // years.
    MONTHS -> plusMonths(1).withDayOfMonth(1).minusDays(1)
    YEARS -> plusYears(1).withDayOfYear(1).minusDays(1)
    else -> throw UnsupportedOperationException("$unit is not supported")
}.withEndOfDay()

/**
 * The provided [ZonedDateTime] will be adjusted to the last moment of the day
 * represented by it. This is needed to provide inclusive intervals for a duration within the day.
 */
fun ZonedDateTime.withEndOfDay(): ZonedDateTime {
    // LocalTime.MAX is 23:59:59.999999999, so intervals ending here stay inclusive of the whole
    // day.
    return ZonedDateTime.of(toLocalDate(), LocalTime.MAX, zone)
}
