// Stand-in for the Stripe Terminal SDK's StructuredEventLogger and BaseSearchIndicesProvider of com.stripe.jvmcore.logging (not served in the version the code is written against), written from their caller StructuredEventLoggerModule_ProvideStructuredEventLoggerFactory: what it is built from.
package com.stripe.jvmcore.logging

import com.stripe.jvmcore.batchdispatcher.BatchDispatcher
import com.stripe.jvmcore.time.Clock
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/** Gives the search indices that go with every logged event. */
interface BaseSearchIndicesProvider

/** Logs structured events as observability data through the batch dispatcher, stamped by the clock. */
class StructuredEventLogger(
    val observabilityDataBatchDispatcher: BatchDispatcher<ObservabilityData>,
    val clock: Clock,
    val baseSearchIndicesProvider: BaseSearchIndicesProvider,
)
