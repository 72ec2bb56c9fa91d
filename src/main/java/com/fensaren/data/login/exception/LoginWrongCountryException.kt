/*
 * Unchecked exception without message or cause, so it must be matched by type.
 */
package com.fensaren.data.login.exception

class LoginWrongCountryException : RuntimeException()
