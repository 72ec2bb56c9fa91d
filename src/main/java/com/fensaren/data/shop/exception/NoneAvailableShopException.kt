/*
 * An unchecked exception with no message or cause, told apart only by its type.
 */
package com.fensaren.data.shop.exception

class NoneAvailableShopException : RuntimeException()
