/*
 * Message-free unchecked exception; callers can tell it apart solely by class.
 */
package com.fensaren.data.change_schedule.exception

class ChangeScheduleShiftIsEndException : RuntimeException()
