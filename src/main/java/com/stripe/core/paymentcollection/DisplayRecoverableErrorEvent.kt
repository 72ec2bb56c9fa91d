/*
 * User-interaction event carrying a RecoverableErrorModel to show as an error.
 */
package com.stripe.core.paymentcollection

import com.stripe.core.hardware.paymentcollection.RecoverableErrorModel

internal data class DisplayRecoverableErrorEvent(val model: RecoverableErrorModel) : UserInteractionEvent()
