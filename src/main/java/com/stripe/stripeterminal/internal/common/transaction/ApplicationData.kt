/*
 * Immutable snapshot of reader and transaction state handed to the transaction state handlers
 * along with the previous snapshot. Every field defaults to empty, and card status starts as no
 * card.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.tipping.TipSelectionResult
import com.stripe.core.readerconnection.ConnectionSummary
import com.stripe.core.readerupdate.UpdateSummary
import com.stripe.core.transaction.Summary
import com.stripe.jvmcore.hardware.emv.CardStatus

internal data class ApplicationData(
    val connectionSummary: ConnectionSummary? = null,
    val summary: Summary? = null,
    val updateSummary: UpdateSummary? = null,
    val cardStatus: CardStatus = CardStatus.NO_CARD,
val tipSelectionResult: TipSelectionResult? = null
)
