/*
 * Reads the reader battery info from the adapter and stores it as the operation's result through
 * set.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.ReaderBatteryInfo

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The flow emits once, so first returns that single value.
 */
private suspend fun BbposAdapterLegacy.RequestReaderBatteryInfoOperation.requestReaderBatteryInfoAndAwait(
    adapter: BbposAdapterLegacy
) = flow<ReaderBatteryInfo> { emit(adapter.readerBatteryInfo()) }
    .first()
    .run { set(this) }
