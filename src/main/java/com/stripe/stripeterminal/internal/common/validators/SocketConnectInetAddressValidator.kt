package com.stripe.stripeterminal.internal.common.validators

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.io.use

internal class SocketConnectInetAddressValidator : InetAddressValidator {
    companion object {
        /**
         * Timeout value used when checking the reachability of the address.
         */
        private const val CONNECT_TIMEOUT = 5000
    }

    /**
     * Connects a socket to an address to determine if the address is valid.
     *
     * @param address the InetAddress to be validated.
     */
    override fun isValid(address: InetAddress): Boolean {
        return try {
            // Port 4443 is fixed, and the connect timeout is in milliseconds; use closes the
            // socket even when connect throws.
            Socket().use { it.connect(InetSocketAddress(address, 4443), CONNECT_TIMEOUT) }
            true
        } catch (e: IOException) {
            false
        }
    }
}
