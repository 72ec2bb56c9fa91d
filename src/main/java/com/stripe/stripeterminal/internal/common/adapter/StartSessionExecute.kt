/*
 * Collects the session-start flow and settles the operation: an emission sets Unit, and an error
 * sets a TerminalException carrying the message.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.singleOrNull

private suspend fun BbposAdapterLegacy.StartSessionOperation.startSessionAndAwait(
    hardwareReader: Reader,
    adapter: BbposAdapterLegacy
) = startSession(hardwareReader)
    .catch { setException(TerminalException(UNEXPECTED_SDK_ERROR, "Session initialization failed: ${it.message}")) }
    .singleOrNull()
    .run {
        // A null here means catch swallowed an error and the exception is already set.
        if (this != null) set(Unit)
    }
    .also {
        adapter.connectionManager.endOperation()
        adapter.update()
    }
