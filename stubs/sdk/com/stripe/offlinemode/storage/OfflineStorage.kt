// Stand-in for the Stripe Terminal SDK's OfflineRepository and OfflineDatabase of com.stripe.offlinemode.storage (not served in the version the code is written against), written from their callers in the tree (the checked-in offline-mode Dagger factories).
package com.stripe.offlinemode.storage

import android.content.Context
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

/** Keeps the payments stored while offline. */
interface OfflineRepository

/** The database of offline mode, opened in the context, logging to the discrete logger. */
class OfflineDatabase(
    val context: Context,
    val discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
)
