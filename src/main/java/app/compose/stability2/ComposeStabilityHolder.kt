/*
 * Companion provider maps a holder to a PosOrderApi; its body throws NullPointerException.
 */
package app.compose.stability2

import network.api.PosOrderApi

class ComposeStabilityHolder {

    companion object {
        @JvmStatic
        fun provider(ex: ComposeStabilityHolder): PosOrderApi {
            throw NullPointerException()
        }
    }
}
