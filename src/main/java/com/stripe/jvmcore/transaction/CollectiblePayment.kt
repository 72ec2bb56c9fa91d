package com.stripe.jvmcore.transaction

import com.stripe.jvmcore.hardware.emv.InterfaceType
import com.stripe.jvmcore.transaction.payment.Payment

/**
 * A Payment and the InterfaceType which was used to do the collection of the payment.
 */
data class CollectiblePayment(
    val payment: Payment? = null,
    val interfaceType: InterfaceType? = null,
    val transactionSupportsSca: Boolean = false,
)
