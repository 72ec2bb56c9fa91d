// Stand-in for the Stripe Terminal SDK class com.stripe.core.hardware.reactive.management.ReaderManagementHandler (SDK version not served), written from its Dagger factory: the constructor keeps what it is given.
package com.stripe.core.hardware.reactive.management

import com.stripe.core.hardware.ReaderManagementController
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import io.reactivex.rxjava3.core.Scheduler

/** Handles the reader's management events on the scheduler. */
class ReaderManagementHandler(
    val scheduler: Scheduler,
    val reactiveReaderManagementListener: ReactiveReaderManagementListener,
    val readerManagementController: ReaderManagementController,
    val healthLoggerBuilder: HealthLoggerBuilder,
)
