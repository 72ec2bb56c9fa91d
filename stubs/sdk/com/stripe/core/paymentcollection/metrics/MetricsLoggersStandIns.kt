// Stand-in for the Stripe Terminal SDK's payment-collection metric loggers of com.stripe.core.paymentcollection.metrics (SDK version not served), written from their Dagger factories: constructors keep what they are given.
package com.stripe.core.paymentcollection.metrics

import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.jvmcore.time.Clock

/** Logs single payment-collection events. */
class DiscreteEventLogger(val healthLoggerBuilder: HealthLoggerBuilder)

/** Logs a payment collection from its start to its end, timed by the clock. */
class EndToEndEventLogger(val healthLoggerBuilder: HealthLoggerBuilder, val clock: Clock)

/** Logs the stages of a payment collection within its end-to-end log. */
class StageEventLogger(val healthLoggerBuilder: HealthLoggerBuilder, val endToEndEventLogger: EndToEndEventLogger)

/** Logs manual card entry within the end-to-end log. */
class ManualEntryLogger(val healthLoggerBuilder: HealthLoggerBuilder, val endToEndEventLogger: EndToEndEventLogger)

/** Logs tip selection within the end-to-end log. */
class TippingLogger(val healthLoggerBuilder: HealthLoggerBuilder, val endToEndEventLogger: EndToEndEventLogger)

/** Logs the online authorisation as a stage. */
class OnlineAuthStateLogger(val stageEventLogger: StageEventLogger)

/** The loggers a payment collection reports to. */
class EventLoggers(
    val endToEndEventLogger: EndToEndEventLogger,
    val stageEventLogger: StageEventLogger,
    val discreteEventLogger: DiscreteEventLogger,
    val onlineAuthStateLogger: OnlineAuthStateLogger,
    val tippingLogger: TippingLogger,
)
