/*
 * A single stateless call that hands the return-to-menu request to PhoneOrderRouter.
 */
package navigation

import android.content.Intent

/**
 * Navigation to the app's start page: the kiosk menu.
 */
object AppNavigator {
    /**
     * Brings the kiosk menu back to the top: the screens above it (confirm, checkout) are finished,
     * and a menu that is not running yet is started.
     */
    fun navigateToHome() {
        // With SINGLE_TOP added to CLEAR_TOP, an existing menu instance receives the intent
        // instead of being recreated.
        PhoneOrderRouter.navigateToPlaceOrder(
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }
}
