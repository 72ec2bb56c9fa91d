/*
 * RxJava filter that passes only CARD_REMOVED reader events and drops every other event.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.status.ReaderEvent

import io.reactivex.rxjava3.functions.Predicate

private object CardRemovalEventFilter : Predicate<ReaderEvent> {
    override fun test(it: ReaderEvent) = it == ReaderEvent.CARD_REMOVED
}
