package com.stripe.core.connectivity


import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

import androidx.annotation.VisibleForTesting

import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.jvmcore.strings.surroundInDoubleQuotes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import java.util.concurrent.atomic.AtomicReference

/**
 * Default implementation of [WifiConnectionRepository].
 *
 * This repository is used to connect/update/forget WiFi networks using the native Android APIs.
 */
internal class DefaultWifiConnectionRepository(
    context: Context,
    private val wifiManager: WifiManager,
    private val wifiConfigurationStore: WifiConfigurationStore,
    private val coroutineDispatcher: CoroutineDispatcher,
    // [signalConvertor] converts the RSSI level of a scan result to a signal strength.
    private val signalConvertor: (Int) -> SignalStrength,
    private val logger: Log,
    private val connectivityLogger: ConnectivityLogger
) : WifiConnectionRepository {

    /**
     * This holds the running scan job, or null when no scan is running. getAndSet makes the swap
     * and cancel a single step.
     */
    private val _scanJob: AtomicReference<Job?> = AtomicReference(null)

    private val _wifiScanResultsFlow: MutableStateFlow<List<WifiScanResult>> =
        MutableStateFlow(emptyList())

    override val wifiScanResultsFlow: StateFlow<List<WifiScanResult>> =
        _wifiScanResultsFlow.asStateFlow()

    private val _isWifiConnectionProcessing = MutableStateFlow(false)

    override val isWifiConnectionProcessing: StateFlow<Boolean> =
        _isWifiConnectionProcessing.asStateFlow()

    private val _wifiAuthenticationResult = MutableStateFlow(WifiAuthenticationResult.None)

    override val wifiAuthenticationResult: StateFlow<WifiAuthenticationResult> =
        _wifiAuthenticationResult.asStateFlow()

    /**
     * Metadata of the connection attempt currently in process.
     */
    private var _inProcessWifiConnectionAttempt: WifiConnectionAttemptMetadata? = null

    override val savedWifiConfigsFlow: StateFlow<List<WifiConfiguration>> =
        wifiConfigurationStore.configuredNetworksFlow

    @VisibleForTesting
    internal val wifiStateBroadcastReceiver = WifiStateBroadcastReceiver(
        _isWifiConnectionProcessing,
        _wifiAuthenticationResult,
        logger
    )

    init {
        wifiAuthenticationResult
            .onEach { result ->
                val inProcessWifiConnectionAttempt = _inProcessWifiConnectionAttempt ?: return@onEach

                if (result == WifiAuthenticationResult.Success) {
                    // The attempt's configuration is stored only after the receiver reports
                    // Success. Failed attempts never reach the store.
                    wifiConfigurationStore.saveWifiConfiguration(inProcessWifiConnectionAttempt.inProcessWifiConfig)
                }

                // None is the reset value written at the start of each attempt, so it is not
                // logged as an outcome.
                if (result != WifiAuthenticationResult.None) {
                    // Attempts made by SSID and password carry no scan result, so they are never
                    // logged here.
                    inProcessWifiConnectionAttempt.wifiScanResult?.originalScanResult?.let {
                        connectivityLogger.logWifiConnectionEventAttempt(it, result)
                    }
                }
            }
            .launchIn(CoroutineScope(coroutineDispatcher))

        // If wifi connection processing has ended, we should clear attempt metadata
        isWifiConnectionProcessing
            .onEach { isProcessing ->
                if (!isProcessing) {
                    // Clearing the attempt here means later results that arrive after processing
                    // ends are ignored by the observer above.
                    _inProcessWifiConnectionAttempt = null
                }
            }
            .launchIn(CoroutineScope(coroutineDispatcher))

        // The receiver is what moves both flows out of their reset values. Without this
        // registration, processing would stay true after a connect call.
        context.registerReceiver(wifiStateBroadcastReceiver, IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION))
    }

    override suspend fun connectToWifiNetwork(wifiConfiguration: WifiConfiguration) {
        withContext(coroutineDispatcher) {
            // Processing is set and the result reset before connecting, so a result left over from
            // an earlier attempt is not applied to this one.
            _isWifiConnectionProcessing.value = true
            _wifiAuthenticationResult.value = WifiAuthenticationResult.None

            WifiConfigurationUtilities.connectToNetwork(wifiManager, wifiConfiguration)
        }
    }

    private suspend fun connectToSupportedWifiNetwork(
        wifiScanResult: WifiScanResult,
        password: String
    ) {
        val wifiConfiguration = WifiConfigurationUtilities.wifiConfigFromWifiScanResult(
            wifiScanResult = wifiScanResult,
            password = password
        )

        // The metadata must be set before connecting so the result observer can find the attempt
        // when the outcome arrives.
        _inProcessWifiConnectionAttempt = WifiConnectionAttemptMetadata(
            inProcessWifiConfig = wifiConfiguration,
            wifiScanResult = wifiScanResult
        )
        connectToWifiNetwork(wifiConfiguration)
    }

    /**
     * Update the scan job of this repository. By passing a new job, the current one, if present,
     * will be cancelled. Passing no parameters will only cancel the currently running job, without
     * replacing it.
     *
     * @param newJob Current or new job responsible for scanning for nearby WiFi networks.
     */
    private fun updateScanJob(newJob: Job? = null) {
        _scanJob.getAndSet(newJob)?.let {
            it.cancel()
            logger.d("Existing WiFi scan cancelled.")
        }
    }

    override suspend fun connectToWifiNetwork(wifiScanResult: WifiScanResult, password: String) {
        withContext(coroutineDispatcher) {
            // Unsupported security returns without connecting and without changing any state.
            if (wifiScanResult.security != WifiSecurity.UNSUPPORTED) {
                connectToSupportedWifiNetwork(wifiScanResult, password)
            }
        }
    }

    override suspend fun connectToWifiNetworkWithWPASecurity(
        networkName: String,
        password: String,
        isHidden: Boolean,
    ) =
        withContext(coroutineDispatcher) {
            val wifiConfiguration = WifiConfigurationUtilities.wifiConfigFromSSIDAndPassword(
                ssid = networkName,
                password = password,
                hidden = isHidden,
            )

            // As with scan-based connects, the metadata is set before connecting so a Success
            // result saves this configuration.
            _inProcessWifiConnectionAttempt = WifiConnectionAttemptMetadata(
                inProcessWifiConfig = wifiConfiguration,
                wifiScanResult = null
            )

            connectToWifiNetwork(wifiConfiguration)
        }

    override suspend fun forgetWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        withContext(coroutineDispatcher) {
            WifiConfigurationUtilities.forgetWifiConfiguration(
                wifiManager,
                wifiConfiguration
            )
            // The network is removed from the system first and then from the local store.
            wifiConfigurationStore.forgetWifiConfiguration(wifiConfiguration)
        }
    }

    override fun getWifiConfiguration(wifiSSID: WifiSSID): WifiConfiguration? =
        wifiConfigurationStore.getWifiConfiguration(wifiSSID)

    /**
     * Manually refresh the latest WiFi scan results. Note that [scanForWifiNetworks] should be called
     * first to update the WiFi scan results available from [WifiManager], otherwise stale results will
     * be returned.
     */
    @SuppressLint("MissingPermission")
    override suspend fun refreshWifiScanResults() {
        withContext(coroutineDispatcher) {
            _wifiScanResultsFlow.value = transformScanResults(wifiManager.scanResults)
        }
    }

    override suspend fun scanForWifiNetworks() {
        // Any running scan is cancelled before the new one launches, so only one scan loop runs at
        // a time.
        updateScanJob(null)

        logger.d("Initiating WiFi network scan")

        updateScanJob(
            CoroutineScope(coroutineDispatcher).launch {
                var success = false
                var attempts = 0

                // Continuously attempt a WiFi scan until max number of attempts exhausted (or success).
                while (!success && ++attempts <= MAX_SCAN_ATTEMPTS) {
                    success = wifiManager.startScan()
                    // The delay runs after every call, including a successful one, so a scan that
                    // succeeds first time still holds the job for SCAN_ATTEMPT_DELAY_MS.
                    delay(SCAN_ATTEMPT_DELAY_MS)
                }

                if (success) {
                    logger.d("Successfully started WiFi scan after $attempts attempt(s)")
                } else {
                    logger.d("Aborted WiFi scan after ${attempts - 1} failed attempts")
                }

                // This clears the reference once the loop finishes, so the next updateScanJob has
                // no finished job to cancel or log.
                _scanJob.set(null) // Job is complete, clean up reference.
            }
        )
    }

    override fun transformScanResults(scanResults: List<ScanResult>): List<WifiScanResult> {
        return scanResults
            // Filter out networks whose SSID is blank, such as hidden networks.
            .filter { it.SSID.isNotBlank() }
            .map {
                WifiScanResult(
                    ssid = WifiSSID(it.SSID.surroundInDoubleQuotes()),
                    security = WifiSecurity.fromCapabilities(it.capabilities),
                    signalStrength = signalConvertor(it.level),
                    originalScanResult = it,
                )
            }
            // Sorted by level, so the strongest result of each SSID is the one kept.
            .sortedBy { wifiScanResult -> wifiScanResult.signalStrength.level }
            .associateBy { it.ssid.value }
            .values
            .groupBy { it.signalStrength.level }
            // Order by signal level, then by SSID within the same level.
            .let { resultsByLevel ->
                resultsByLevel.keys.sorted().flatMap { key ->
                    resultsByLevel[key]?.sortedBy { it.ssid.value } ?: emptyList()
                }
            }
    }

    override fun updateWifiConfiguration(wifiConfiguration: WifiConfiguration) {
        wifiConfigurationStore.saveWifiConfiguration(wifiConfiguration)
    }

    /**
     * Metadata for the current in-process [WifiConfiguration] and [WifiScanResult]. The
     * [WifiScanResult] is null when the network is connected to by its name and password.
     */
    internal data class WifiConnectionAttemptMetadata(
        val inProcessWifiConfig: WifiConfiguration,
        val wifiScanResult: WifiScanResult? = null
    )

    companion object {
        private const val SCAN_ATTEMPT_DELAY_MS = 1000L

        private const val MAX_SCAN_ATTEMPTS = 5
    }
}
