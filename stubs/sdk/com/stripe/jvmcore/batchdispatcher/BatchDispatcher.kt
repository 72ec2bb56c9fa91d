// Stand-in for the Stripe Terminal SDK interface com.stripe.jvmcore.batchdispatcher.BatchDispatcher (not served in the version the code is written against), written from its caller StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory: the type only.
package com.stripe.jvmcore.batchdispatcher

/** Sends items of type T in batches. */
interface BatchDispatcher<T>
