/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.reactive.updates (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.reactive.updates

import com.stripe.core.hardware.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The reader's update events as Rx streams: the target software version, when there is one. */
class ReactiveReaderUpdateListener {
    val readerTargetVersion: PublishSubject<Optional<String>> = PublishSubject.create()
    val readerTargetVersionObservable: Observable<Optional<String>> get() = readerTargetVersion
}
