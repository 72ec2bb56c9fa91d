/*
 * Unchecked exception carrying no message or cause, so callers can only distinguish it by its
 * type.
 */
package com.fensaren.data.login.exception

class LoginIncorrectAccountException : RuntimeException()
