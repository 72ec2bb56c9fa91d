/*
 * Unchecked exception with no message or cause; only its class identifies it when caught.
 */
package com.fensaren.data.login.exception

class LoginWithStoreNoPosException : RuntimeException()
