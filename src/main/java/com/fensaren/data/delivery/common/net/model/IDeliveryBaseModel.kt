/*
 * Result contract where success defaults to false unless an implementation overrides it.
 */
package com.fensaren.data.delivery.common.net.model

interface IDeliveryBaseModel<T> {
    fun getResultData(): T?
    fun success() = false
}
