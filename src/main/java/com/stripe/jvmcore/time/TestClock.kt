package com.stripe.jvmcore.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * A [Clock] implementation that allows you to control the time that is returned.  Uses a
 * strategy pattern so that different kinds of clocks can be used.
 */
class TestClock(private var strategy: Strategy = ConstantStrategy(0)) : Clock {
    /**
     * Elapsed time falls back to wall time unless a strategy overrides it.
     */
    interface Strategy {
        fun currentTimeMillis(): Long

        /**
         * Elapsed time. Defaults to [currentTimeMillis].
         */
        fun elapsedTimeMillis() = currentTimeMillis()
    }

    /** A strategy that always returns a constant value. */
    class ConstantStrategy(private val currentTimeMillis: Long) : Strategy {
        /**
         * The parameter shadows the method name, so this returns the stored value and does not
         * recurse.
         */
        override fun currentTimeMillis(): Long {
            return currentTimeMillis
        }
    }

    /** Create a clock pinned to the specified time.  */
    constructor(millis: Long) : this(ConstantStrategy(millis))

    /** Create a clock pinned to the time represented by the specified [ZonedDateTime].  */
    constructor(zdt: ZonedDateTime) : this(zdt.toInstant().toEpochMilli())

    override fun currentTimeMillis(): Long {
        return strategy.currentTimeMillis()
    }

    override fun elapsedTimeMillis(): Long {
        return strategy.elapsedTimeMillis()
    }

    /**
     * Set the time of this clock to be 1:01am on the given date in UTC.
     */
    fun setLocalDate(date: LocalDate) {
        // The time is set to 01:01 UTC, e.g. 2020-01-01 gives 1577840460000 ms.
        setTimeMillis(
            ZonedDateTime.of(LocalDateTime.of(date, LocalTime.of(1, 1)), ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli(),
        )
    }

    /** Set the time of this clock.  */
    fun setTimeMillis(millis: Long) {
        // Replaces any custom strategy, so the clock stays pinned from here on.
        strategy = ConstantStrategy(millis)
    }
}
