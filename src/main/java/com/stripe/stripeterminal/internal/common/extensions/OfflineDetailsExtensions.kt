/*
 * Converts the external offline details model into the transaction-layer type by copying its id
 * and stored-at time.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.jvmcore.transaction.OfflineDetails as TransactionOfflineDetails
import com.stripe.stripeterminal.external.models.OfflineDetails

internal val OfflineDetails.transactionOfflineDetails : TransactionOfflineDetails
    get() = TransactionOfflineDetails(
        id,
        storedAt
    )
