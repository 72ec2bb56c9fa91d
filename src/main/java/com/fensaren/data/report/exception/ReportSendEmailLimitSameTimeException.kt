/*
 * Unchecked exception with no message or cause, used for the report email limit.
 */
package com.fensaren.data.report.exception

class ReportSendEmailLimitSameTimeException : RuntimeException()
