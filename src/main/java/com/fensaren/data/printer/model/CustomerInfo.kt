/*
 * Wraps one CustomerInfoFlag status, defaulting to an instance whose two flags are empty.
 */
package com.fensaren.data.printer.model

data class CustomerInfo(
    var status: CustomerInfoFlag = CustomerInfoFlag()
)
