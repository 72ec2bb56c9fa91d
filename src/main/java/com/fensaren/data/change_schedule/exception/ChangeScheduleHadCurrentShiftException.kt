/*
 * Unchecked exception with no message or cause, identified only by its class.
 */
package com.fensaren.data.change_schedule.exception

class ChangeScheduleHadCurrentShiftException:RuntimeException()
