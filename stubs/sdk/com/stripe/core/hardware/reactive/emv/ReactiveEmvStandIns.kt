/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.reactive.emv (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.reactive.emv

import com.stripe.jvmcore.hardware.emv.CardStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The EMV transaction's events as Rx streams: the card status, starting with no card. */
class ReactiveEmvTransactionListener {
    val cardStatus: BehaviorSubject<CardStatus> = BehaviorSubject.createDefault(CardStatus.NO_CARD)
    val cardStatusObservable: Observable<CardStatus> get() = cardStatus
}
