/*
 * Suspends until the operation's target-version check for its reader yields a first value, and
 * returns it, which may be null.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import kotlinx.coroutines.flow.first

internal suspend fun BbposAdapterLegacy.CheckForUpdateOperation.fetchReaderSoftwareUpdate(): ReaderSoftwareUpdate? {
    val operation = this
    return with(operation) {
        checkTmsTargetVersion(reader).first()
    }
}
