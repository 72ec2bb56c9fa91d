/*
 * Unchecked exception with a null message and cause, distinguishable only by its type.
 */
package com.fensaren.data.login.exception

class LoginUnavailableAccountException : RuntimeException()
