/*
 * Manual-entry model asking for a zip code, carrying the amount and transaction type.
 */
package com.stripe.core.hardware.paymentcollection

import com.stripe.jvmcore.currency.Amount

internal data class ZipCodeEntryModel(
    val amount: Amount,
    val transactionType: TransactionType
) : ManualEntryModel()
