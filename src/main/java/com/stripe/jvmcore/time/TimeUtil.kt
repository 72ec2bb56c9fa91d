/*
 * Turns instants and epoch seconds into dates and zoned date-times. A TimeZone is resolved to a
 * ZoneId through its ID, and the string overload goes through TimeZone first.
 */
package com.stripe.jvmcore.time

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

object TimeUtil {

    fun localDate(instant: Instant, tz: TimeZone): LocalDate =
        instant.atZone(zoneId(tz)).toLocalDate()

    fun epochSecondToZonedDateTime(epochSecond: Long, zoneId: ZoneId): ZonedDateTime {
        return ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(epochSecond),
            zoneId,
        )
    }

    fun epochSecondToZonedDateTime(epochSecond: Long, timeZone: TimeZone): ZonedDateTime {
        return epochSecondToZonedDateTime(epochSecond, zoneId(timeZone))
    }

    /**
     * SHORT_IDS lets three-letter IDs resolve, which ZoneId.of otherwise rejects.
     */
    fun zoneId(tz: TimeZone): ZoneId = ZoneId.of(tz.id, ZoneId.SHORT_IDS)

    fun zoneId(timeZoneId: String): ZoneId {
        return zoneId(TimeZone.getTimeZone(timeZoneId))
    }
}
