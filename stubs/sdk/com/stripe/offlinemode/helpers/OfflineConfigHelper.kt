// Stand-in for the Stripe Terminal SDK's OfflineConfigHelper and DefaultOfflineConfigHelper of com.stripe.offlinemode.helpers (not served in the version the code is written against), written from their callers in the tree (the checked-in offline-mode Dagger factories): type and constructor.
package com.stripe.offlinemode.helpers

import com.stripe.core.transaction.SettingsRepository
import com.stripe.jvmcore.device.ActiveLocationConfigRepository
import com.stripe.offlinemode.storage.OfflineRepository
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener

/** Tells the offline-mode settings in force. */
interface OfflineConfigHelper

class DefaultOfflineConfigHelper(
    val settingsRepository: SettingsRepository,
    val offlineRepository: OfflineRepository,
    val proxyOfflineListener: ProxyOfflineListener,
    val activeLocationConfigRepository: ActiveLocationConfigRepository,
    val adapter: Adapter,
) : OfflineConfigHelper
