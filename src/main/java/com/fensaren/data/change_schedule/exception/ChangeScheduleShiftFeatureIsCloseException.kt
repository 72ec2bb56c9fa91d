/*
 * Bare RuntimeException subclass without message or cause; handlers match on its type.
 */
package com.fensaren.data.change_schedule.exception

class ChangeScheduleShiftFeatureIsCloseException : RuntimeException()
