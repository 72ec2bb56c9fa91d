/*
 * Unchecked exception type with no message or cause of its own.
 */
package com.fensaren.data.delivery.common.net.exception

class AccountException : RuntimeException() {

}
