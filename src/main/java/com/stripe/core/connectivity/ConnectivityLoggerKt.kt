/*
 * Converts the repository's Wi-Fi connection and link-property types into the observability proto
 * messages that ConnectivityLogger logs. Missing addresses become empty strings rather than nulls.
 */
package com.stripe.core.connectivity

import androidx.annotation.VisibleForTesting
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.NetworkProperties
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WifiConnected
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WifiDisconnected

/**
 * Disconnected maps to a disconnected message. Connected is filled from its own fields plus
 * addresses looked up by SSID in the store. Unknown throws, so callers pass only Connected or
 * Disconnected; ConnectivityLogger calls this only for Connected.
 */
@VisibleForTesting
internal fun WifiConnection.toProto(
    wifiConnectConfigurationStore: WifiConfigurationStore
): com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WifiConnection {
    return if (this == WifiConnection.Disconnected) {
        com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WifiConnection(
            disconnected = WifiDisconnected()
        )
    } else {
        when (this) {
            is WifiConnection.Connected -> {
                // The store's DNS servers are joined into one comma-separated string, so two
                // servers become "a,b". A null IP, subnet or gateway becomes an empty string.
                com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.WifiConnection(
                    connected = WifiConnected(
                        ssid = ssid.value,
                        signal_level = signalLevel,
                        num_signal_levels = numSignalLevels,
                        frequency = frequency,
                        security_type = if (wifiSecurity ==
                            WifiSecurity.UNSUPPORTED
                        ) {
                            ""
                        } else {
                            // Used for every security value except UNSUPPORTED, which is sent as
                            // an empty string.
                            wifiSecurity.name
                        },
                        ip_address = wifiConnectConfigurationStore.getIPAddress(ssid)?.hostName
                            ?: "",
                        subnet_mask = wifiConnectConfigurationStore.getSubnetMask(ssid)?.hostName
                            ?: "",
                        gateway = wifiConnectConfigurationStore.getGateway(ssid)?.hostName ?: "",
                        dns_servers = wifiConnectConfigurationStore.getDnsServers(ssid)
                            .joinToString(",")
                    )
                )
            }
            WifiConnection.Disconnected -> error("Should be filtered out.")
            WifiConnection.Unknown -> error("Should be filtered out.")
        }
    }
}

/**
 * hostAddress gives the textual IP. Each DNS server stays a separate list entry instead of being
 * joined, and any null address becomes an empty string.
 */
@VisibleForTesting
internal fun NetworkLinkProperties.toProto(): NetworkProperties {
    return NetworkProperties(
        ip_address = ipAddress ?: "",
        dns_servers = dnsServers.map { it.hostAddress ?: "" },
        subnet_mask = subnetMask?.hostAddress ?: "",
        gateway = gateway?.hostAddress ?: ""
    )
}
