/*
 * Unchecked exception with no message or cause, told apart only by its type.
 */
package com.fensaren.data.printer.exception

class CloudPrintNotBind : RuntimeException()
