// Stand-in for the Stripe Terminal SDK class com.stripe.jvmcore.forms.logger.FormsIntegrationLogger (not served in the version the code is written against), written from its callers in the tree (FormsIntegrationLoggerModule's checked-in factory): what it is built from.
package com.stripe.jvmcore.forms.logger

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope

/** Logs the stages of the forms (collect inputs) integration to the health metrics. */
class FormsIntegrationLogger(
    val stageHealthMetrics: HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>,
)
