/*
 * Declares a plain unchecked exception that carries no extra data.
 */
package com.fensaren.data.crm.exception

class RepeatPhoneErrorException : RuntimeException()
