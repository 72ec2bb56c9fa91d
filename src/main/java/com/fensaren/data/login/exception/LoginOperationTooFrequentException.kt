/*
 * Unchecked, message-less exception; a catch block can only tell it apart by its class.
 */
package com.fensaren.data.login.exception

class LoginOperationTooFrequentException : RuntimeException()
