/*
 * Stand-in for a member of the Stripe Terminal SDK's BbposAdapterLegacy (the SDK version the code
 * is written against is not served), kept apart from BbposAdapterLegacyStandIns.kt because it runs
 * the partial source ReaderBatteryInfoFlow.kt: the reader's battery info, read once.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.ReaderBatteryInfo
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

suspend fun BbposAdapterLegacy.readerBatteryInfo(): ReaderBatteryInfo =
    callbackFlow { readerBatteryInfoFlow(this@readerBatteryInfo) }.first()
        ?: throw TerminalException(TerminalException.TerminalErrorCode.UNEXPECTED_SDK_ERROR, "No battery info returned")
