// Stand-in for the Stripe Terminal SDK's offline forwarding classes of com.stripe.offlinemode.forwarding (OfflineForwardingManager, DefaultOfflineForwardingManager, OfflineForwardingApiClient, OfflineForwardingDelayCalculator, DefaultOfflinePaymentService; not served in the version the code is written against), written from their callers in the tree (the checked-in Dagger factories): types and constructors.
package com.stripe.offlinemode.forwarding

import com.squareup.moshi.Moshi
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.loggingmodels.TraceLogger
import com.stripe.jvmcore.logwriter.LogWriter
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.jvmcore.time.Clock
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.offlinemode.log.OfflineForwardingTraceLogger
import com.stripe.offlinemode.storage.OfflineRepository
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.EndToEndScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope
import com.stripe.stripeterminal.external.callable.OfflineListener
import com.stripe.stripeterminal.external.models.NetworkStatus
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient

/** Forwards the payments stored offline once the network is back. */
interface OfflineForwardingManager

/** The API the stored payments are forwarded to. */
interface OfflineForwardingApiClient

/** Tells how long to wait before the next forwarding attempt. */
interface OfflineForwardingDelayCalculator

class DefaultOfflineForwardingManager(
    val apiClient: OfflineForwardingApiClient,
    val offlineRepository: OfflineRepository,
    val networkConnectivityFlow: Flow<Boolean>,
    val dispatcher: CoroutineDispatcher,
    val listener: OfflineListener,
    val networkStatus: Provider<NetworkStatus>,
    val offlineForwardingDelayCalculator: OfflineForwardingDelayCalculator,
    val offlineConfigHelper: OfflineConfigHelper,
    val clock: Clock,
    val endToEndLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, EndToEndScope.Builder>,
    val discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    val traceLogger: OfflineForwardingTraceLogger,
) : OfflineForwardingManager

/** Sends the stored payments to the REST service at the base URL. */
class DefaultOfflinePaymentService(
    val moshi: Moshi,
    val client: OkHttpClient,
    val baseUrlProvider: RestClient.BaseUrlProvider,
    val offlineConfigHelper: OfflineConfigHelper,
    val logger: HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, StageScope.Builder>,
    val traceLogger: TraceLogger,
    val logWriter: LogWriter,
)
