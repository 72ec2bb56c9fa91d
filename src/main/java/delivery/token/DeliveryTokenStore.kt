/*
 * Process-wide holder of each platform's latest token status: updateToken records the status in a
 * map and publishes changes through tokenState, which starts as an invalid token for the default
 * platform.
 */
package delivery.token

import com.fensaren.data.delivery.common.constant.Platform
import kotlinx.coroutines.flow.MutableStateFlow

object DeliveryTokenStore {

    private val platformTokens = LinkedHashMap<Platform, String>()

    val tokenState = MutableStateFlow(
        DeliveryToken(
            platform = Platform.default_,
            tokenStatus = "invalid"
        )
    )

    fun updateToken(platform: Platform, tokenStatus: String) {
        // Repeating a platform's stored status returns early, so nothing is published.
        if (platformTokens[platform] == tokenStatus) {
            return
        }
        platformTokens[platform] = tokenStatus
        tokenState.value = DeliveryToken(
            platform = platform,
            tokenStatus = tokenStatus
        )
    }

    fun invalidateToken(platform: Platform) {
        updateToken(platform, "invalid")
    }
}
