// Stand-in for the Stripe Terminal SDK classes SimulatedBluetoothAdapter and SimulatedUsbAdapter of com.stripe.stripeterminal.internal.common.adapter (not served in the version the code is written against), written from their checked-in Dagger factories: their constructors.
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.transaction.TransactionRepository
import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation
import com.stripe.jvmcore.time.Clock
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import kotlinx.coroutines.CoroutineDispatcher

/** Drives a simulated Bluetooth reader. */
class SimulatedBluetoothAdapter(
    val clock: Clock,
    val transactionRepository: TransactionRepository,
    val dispatcher: CoroutineDispatcher,
    val simulatorConfigurationRepository: SimulatorConfigurationRepository,
    val statusManager: TerminalStatusManager,
    val apiClient: ApiClient,
    val applicationInformation: ApplicationInformation,
    val bbposReaderInfoFactory: BbposReaderInfoFactory,
) : Adapter

/** Drives a simulated USB reader. */
class SimulatedUsbAdapter(
    val clock: Clock,
    val transactionRepository: TransactionRepository,
    val dispatcher: CoroutineDispatcher,
    val simulatorConfigurationRepository: SimulatorConfigurationRepository,
    val statusManager: TerminalStatusManager,
    val apiClient: ApiClient,
    val applicationInformation: ApplicationInformation,
    val bbposReaderInfoFactory: BbposReaderInfoFactory,
) : Adapter
