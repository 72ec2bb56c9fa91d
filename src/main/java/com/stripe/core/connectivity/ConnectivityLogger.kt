/*
 * Turns connectivity changes into structured network-connectivity events and sends them to
 * StructuredEventLogger. After init() starts four collectors in appScope, Wi-Fi and Ethernet
 * connection states and link properties go from ConnectivityRepository through the on...Changed
 * handlers into logEvent. logEvent wraps each Event with a context built at send time: the Wi-Fi
 * MAC, the router MAC and the security details, or an empty Ethernet context. The Wi-Fi handler
 * keeps the last seen connection, so a repeat on the same SSID is logged as a properties change
 * rather than a new connect. Connection attempts are logged on their own through
 * logWifiConnectionEventAttempt.
 */
package com.stripe.core.connectivity

import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import androidx.annotation.VisibleForTesting
import com.stripe.jvmcore.logging.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.Context
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.EthernetContext
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.Event
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.NetworkConnected
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.NetworkConnectivityEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.NetworkLost
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.NetworkPropertiesChanged
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WifiConnectionAttempt
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WifiConnectivityChanged
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WifiContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Nothing is logged until init() is called, and each call to init() launches another set of
 * collectors.
 */
class ConnectivityLogger(
    private val connectivityRepository: ConnectivityRepository,
    private val wifiConnectConfigurationStore: WifiConfigurationStore,
    private val structuredEventLogger: StructuredEventLogger,
    private val appScope: CoroutineScope
) {

    /**
     * Read and written only by onWifiConnectionStatusChanged. It is null until the first Wi-Fi
     * state arrives, so the first Connected state is logged as network_connected.
     */
    private var lastKnownWifiEvent: WifiConnection? = null

    companion object {
        /**
         * Ethernet events carry no detail beyond marking the context as Ethernet, and wifi is left
         * null, so only one of the two fields is set.
         */
        @VisibleForTesting
        internal fun makeEthernetContext(): Context {
            return Context(
                wifi = null,
                ethernet = EthernetContext()
            )
        }

        /**
         * Each of the five security lists comes from the matching WifiConfigurationUtilities
         * getter. A null configuration gives empty lists rather than omitted fields.
         */
        @VisibleForTesting
        internal fun makeWifiContext(
            wifiMacAddress: String,
            routerMacAddress: String,
            configuration: WifiConfiguration?
        ): Context {
            return Context(
                wifi = WifiContext(
                    wifi_mac_address = wifiMacAddress,
                    router_mac_address = routerMacAddress,
                    security_keys = configuration?.let(
                        WifiConfigurationUtilities::getSupportedKeys
                    ) ?: listOf(),
                    protocols = configuration?.let(
                        WifiConfigurationUtilities::getSupportedProtocols
                    ) ?: listOf(),
                    authentication_algorithms = configuration?.let(
                        WifiConfigurationUtilities::getAuthAlgorithms
                    ) ?: listOf(),
                    pairwise_ciphers = configuration?.let(
                        WifiConfigurationUtilities::getPairwiseCiphers
                    ) ?: listOf(),
                    group_ciphers = configuration?.let(
                        WifiConfigurationUtilities::getGroupCiphers
                    ) ?: listOf(),
                )
            )
        }
    }

    /**
     * Each launchIn starts its own coroutine in appScope, so the four streams are handled with no
     * ordering between them. They run until appScope is cancelled or the flow completes.
     */
    fun init() {
        connectivityRepository.wifiConnectionFlow.onEach { onWifiConnectionStatusChanged(it) }
            .launchIn(appScope)
        connectivityRepository
            .getNetworkLinkPropertiesFlow(ConnectivityType.WIFI)
            .onEach { onWifiNetworkLinkPropertiesChanged(it) }
            .launchIn(appScope)
        connectivityRepository.ethernetConnectionFlow.onEach {
            onEthernetConnectionStatusChanged(it)
        }
            .launchIn(appScope)
        connectivityRepository.getNetworkLinkPropertiesFlow(ConnectivityType.ETHERNET)
            .onEach { onEthernetNetworkLinkPropertiesChanged(it) }
            .launchIn(appScope)
    }

    private fun onEthernetConnectionStatusChanged(connection: EthernetConnection) {
        // The proto EthernetConnection is written out in full because the bare name here means
        // this package's EthernetConnection state type. Unknown states log nothing.
        when (connection) {
            is EthernetConnection.Connected -> Event(
                network_connected = NetworkConnected(
                    ethernet_connection = com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.EthernetConnection()
                )
            ).also { logEvent(it, ConnectivityType.ETHERNET) }
            is EthernetConnection.Disconnected -> Event(
                network_lost = NetworkLost()
            ).also { logEvent(it, ConnectivityType.ETHERNET) }
            is EthernetConnection.Unknown -> Unit // Do nothing.
        }
    }

    private fun onEthernetNetworkLinkPropertiesChanged(properties: NetworkLinkProperties?) {
        onNetworkLinkPropertiesChanged(properties, ConnectivityType.ETHERNET)
    }

    /**
     * Shared by the Wi-Fi and Ethernet link-property streams. A null value is skipped, and
     * otherwise the converted properties are logged under the given type.
     */
    private fun onNetworkLinkPropertiesChanged(
        properties: NetworkLinkProperties?,
        type: ConnectivityType
    ) {
        if (properties == null) {
            return
        }
        logEvent(
            Event(
                network_properties_changed = NetworkPropertiesChanged(
                    network_properties = properties.toProto()
                )
            ),
            type
        )
    }

    /**
     * Example: last state Connected with SSID "A", then Connected with SSID "A" and a new signal
     * level, logs wifi_connectivity_changed. A following Connected with SSID "B" logs
     * network_connected, and a Disconnected after that logs network_lost because currentSsid is
     * null.
     */
    private fun onWifiConnectionStatusChanged(wifiConnection: WifiConnection) {
        val lastSsid = (this.lastKnownWifiEvent as? WifiConnection.Connected)?.ssid?.value
        val currentSsid = (wifiConnection as? WifiConnection.Connected)?.ssid?.value
        // lastSsid must be non-null so that two non-connected states in a row, whose SSIDs are
        // both null, don't count as a match.
        if (lastSsid != null && lastSsid == currentSsid) {
            logWifiConnectionPropertiesChangedEvent(wifiConnection)
        } else {
            logWifiConnectionEvent(wifiConnection)
        }
        // Stored after logging, and this includes Unknown. An Unknown between two connects to the
        // same SSID therefore makes the second connect log as network_connected.
        this.lastKnownWifiEvent = wifiConnection
    }

    private fun onWifiNetworkLinkPropertiesChanged(properties: NetworkLinkProperties?) {
        onNetworkLinkPropertiesChanged(properties, ConnectivityType.WIFI)
    }

    /**
     * Unknown returns from inside the when, so the also block never runs and nothing is logged for
     * it.
     */
    private fun logWifiConnectionEvent(wifiConnection: WifiConnection) {
        when (wifiConnection) {
            is WifiConnection.Connected -> {
                Event(
                    network_connected = NetworkConnected(
                        wifi_connection = wifiConnection.toProto(wifiConnectConfigurationStore)
                    )
                )
            }
            is WifiConnection.Disconnected -> Event(network_lost = NetworkLost())
            is WifiConnection.Unknown -> return
        }.also {
            logEvent(it, ConnectivityType.WIFI)
        }
    }

    private fun logWifiConnectionPropertiesChangedEvent(wifiConnection: WifiConnection) {
        logEvent(
            Event(
                wifi_connectivity_changed = WifiConnectivityChanged(
                    wifi_connection = wifiConnection.toProto(wifiConnectConfigurationStore)
                )
            ),
            ConnectivityType.WIFI
        )
    }

    /**
     * The context is read from the repository when this runs, so the MAC addresses and
     * configuration are the ones current at logging time.
     */
    private fun logEvent(event: Event, type: ConnectivityType) {
        val wifiContext = when (type) {
            ConnectivityType.WIFI -> makeWifiContext(
                wifiMacAddress = connectivityRepository.wifiMacAddress,
                routerMacAddress = connectivityRepository.routerMacAddress,
                configuration = connectivityRepository.connectedWifiConfiguration
            )
            ConnectivityType.ETHERNET -> makeEthernetContext()
        }
        with(
            EventData(
                network_connectivity_event = NetworkConnectivityEvent(
                    context = wifiContext,
                    event = event
                )
            )
        ) {
            // Tagged with this logger's class name, as in logWifiConnectionEventAttempt.
            structuredEventLogger.logStructuredEvent(this, this@ConnectivityLogger::class.java.name)
        }
    }

    /**
     * Called directly, not from the init() flows. A None result logs nothing, Success logs at INFO
     * and every other result logs at ERROR. Unlike logEvent, no context is attached.
     */
    fun logWifiConnectionEventAttempt(
        scanResult: ScanResult,
        result: WifiAuthenticationResult
    ) {
        if (result == WifiAuthenticationResult.None) {
            return
        }
        val eventData = EventData(
            network_connectivity_event = NetworkConnectivityEvent(
                event = Event(
                    wifi_connection_attempt = WifiConnectionAttempt(
                        ssid = scanResult.SSID,
                        bssid = scanResult.BSSID,
                        capabilities = scanResult.capabilities,
                        result = result.name
                    )
                )
            )
        )
        structuredEventLogger.logStructuredEvent(
            eventData = eventData,
            className = this::class.java.name,
            level = if (result == WifiAuthenticationResult.Success) {
                Metadata.Level.INFO
            } else {
                Metadata.Level.ERROR
            }
        )
    }
}
