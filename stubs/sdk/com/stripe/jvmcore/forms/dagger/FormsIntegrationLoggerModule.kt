// Stand-in for the Stripe Terminal SDK's Dagger module com.stripe.jvmcore.forms.dagger.FormsIntegrationLoggerModule (not served in the version the code is written against), written from its checked-in factories: provideFormsIntegrationLogger only (how provideFormsStageHealthMetrics builds its health logger the tree does not tell).
package com.stripe.jvmcore.forms.dagger

import com.stripe.jvmcore.forms.logger.FormsIntegrationLogger
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope
import dagger.Module
import dagger.Provides

@Module
object FormsIntegrationLoggerModule {
    @Provides
    fun provideFormsIntegrationLogger(
        stageHealthMetrics: HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>,
    ): FormsIntegrationLogger = FormsIntegrationLogger(stageHealthMetrics)
}
