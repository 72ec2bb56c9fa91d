/*
 * Hardware listener event that carries an intermediate transaction error.
 */
package com.stripe.core.paymentcollection

import com.stripe.jvmcore.hardware.emv.IntermediateTransactionError

data class IntermediateErrorEvent(val error: IntermediateTransactionError) : HardwareListenerEvent()
