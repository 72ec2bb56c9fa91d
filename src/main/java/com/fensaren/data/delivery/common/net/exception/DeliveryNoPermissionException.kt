/*
 * Unchecked exception with no message or cause, only a distinct type.
 */
package com.fensaren.data.delivery.common.net.exception

class DeliveryNoPermissionException : RuntimeException()
