/*
 * Error result holding a throwable, a code and a message; it never returns data.
 */
package com.fensaren.data.delivery.common.net.model

data class DeliveryErrorModel<T>(
    var error: Throwable? = null,
    var errorCode: Int = -1,
    var errorMessage: String? = ""
) : IDeliveryBaseModel<T>{
    override fun getResultData(): T? = null


}
