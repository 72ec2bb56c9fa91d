package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.status.ReaderEvent

import yf.j_2

/**
 * Passes only CARD_REMOVED events; every other reader event is rejected.
 */
private object CardRemovalEventFilter : j_2<ReaderEvent> {
    override fun test(it: ReaderEvent) = it == ReaderEvent.CARD_REMOVED
}
