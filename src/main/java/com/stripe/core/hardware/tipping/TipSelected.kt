/*
 * Successful tip-selection result carrying the tipped amount and selection type.
 */
package com.stripe.core.hardware.tipping

data class TipSelected(
    val tipsAmount: Long,
    val bbposSdkTipSelectionType: BbposSdkTipSelectionType
) : TipSelectionResult
