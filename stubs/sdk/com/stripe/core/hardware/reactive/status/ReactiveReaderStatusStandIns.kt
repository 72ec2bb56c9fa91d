/*
 * Stand-in for Stripe Terminal SDK internals of package com.stripe.core.hardware.reactive.status (the SDK version the code is
 * written against is not served). Written from the callers in the partial SDK sources under
 * src/main/java/com/stripe: only the members they use.
 */
package com.stripe.core.hardware.reactive.status

import com.stripe.jvmcore.hardware.status.ReaderInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The reader's status events as Rx streams. */
class ReactiveReaderStatusListener {
    val readerConnect: PublishSubject<Unit> = PublishSubject.create()
    val readerDisconnect: PublishSubject<Unit> = PublishSubject.create()
    val readerInfo: PublishSubject<ReaderInfo> = PublishSubject.create()
    val readerBatteryInfo: PublishSubject<ReaderInfo> = PublishSubject.create()
    val readerException: PublishSubject<Throwable> = PublishSubject.create()
    val readerDeviceBusy: PublishSubject<Unit> = PublishSubject.create()
    val sessionInitialized: PublishSubject<Unit> = PublishSubject.create()
    val sessionException: PublishSubject<Throwable> = PublishSubject.create()

    val readerConnectObservable: Observable<Unit> get() = readerConnect
    val readerDisconnectObservable: Observable<Unit> get() = readerDisconnect
    val readerBatteryInfoObservable: Observable<ReaderInfo> get() = readerBatteryInfo
    val readerExceptionObservable: Observable<Throwable> get() = readerException
    val readerDeviceBusyObservable: Observable<Unit> get() = readerDeviceBusy
    val sessionInitializedObservable: Observable<Unit> get() = sessionInitialized
    val sessionExceptionObservable: Observable<Throwable> get() = sessionException

    fun getReaderInfoObservable(): Observable<ReaderInfo> = readerInfo
}
