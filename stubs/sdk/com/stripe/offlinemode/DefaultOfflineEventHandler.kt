// Stand-in for the Stripe Terminal SDK's DefaultOfflineEventHandler and OfflineIdGenerator of com.stripe.offlinemode (not served in the version the code is written against), written from their caller DefaultOfflineEventHandler_Factory: type and constructor.
package com.stripe.offlinemode

import com.stripe.jvmcore.device.ActiveLocationConfigRepository
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.terminal.api.PosInfoFactory
import com.stripe.jvmcore.time.Clock
import com.stripe.offlinemode.forwarding.OfflineForwardingManager
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.offlinemode.storage.OfflineRepository
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.external.models.NetworkStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** Makes the ids of payments stored offline. */
interface OfflineIdGenerator

/** Handles the SDK's events in offline mode. */
class DefaultOfflineEventHandler(
    val clock: Clock,
    val offlineRepository: OfflineRepository,
    val offlineIdGenerator: OfflineIdGenerator,
    val dispatcher: CoroutineDispatcher,
    val activeLocationConfigRepository: ActiveLocationConfigRepository,
    val posInfoFactory: PosInfoFactory,
    val offlineForwardingManager: OfflineForwardingManager,
    val offlineConfigHelper: OfflineConfigHelper,
    val stripeNetworkStatusFlow: Flow<NetworkStatus>,
    val offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
)
