/*
 * Network connection response carrying a user-visible error; auto-advance defaults off.
 */
package com.stripe.core.connectivity

data class NetworkConnectionResponseUserVisibleError(
    val error: NetworkConnectionError,
    val autoAdvanceOnBoot: Boolean = false
) : NetworkConnectionResponse()
