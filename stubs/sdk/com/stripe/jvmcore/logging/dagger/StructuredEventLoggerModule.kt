// Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.jvmcore.logging.dagger.StructuredEventLoggerModule (not served in the version the code is written against), written from its checked-in factory.
package com.stripe.jvmcore.logging.dagger

import com.stripe.jvmcore.batchdispatcher.BatchDispatcher
import com.stripe.jvmcore.logging.BaseSearchIndicesProvider
import com.stripe.jvmcore.logging.StructuredEventLogger
import com.stripe.jvmcore.time.Clock
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import dagger.Module
import dagger.Provides

@Module
class StructuredEventLoggerModule {
    @Provides
    fun provideStructuredEventLogger(
        observabilityDataBatchDispatcher: BatchDispatcher<ObservabilityData>,
        clock: Clock,
        baseSearchIndicesProvider: BaseSearchIndicesProvider,
    ): StructuredEventLogger = StructuredEventLogger(observabilityDataBatchDispatcher, clock, baseSearchIndicesProvider)
}
