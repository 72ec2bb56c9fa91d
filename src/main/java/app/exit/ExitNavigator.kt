/*
 * One flag chooses between two targets: AppNavigator.navigateToHome when closeDoor is true, and
 * PhoneOrderRouter.navigateToPlaceOrder otherwise.
 */
package app.exit

import navigation.AppNavigator

/**
 * Leaving the kiosk settings for the kiosk menu.
 */
object ExitNavigator {
    /**
     * Opens the kiosk menu; with closeDoor the screens above the menu are closed, otherwise the
     * menu opens on top of them.
     */
    fun showExitDialog(closeDoor: Boolean) {
        if (closeDoor) {
            AppNavigator.navigateToHome()
        } else {
            navigation.PhoneOrderRouter.navigateToPlaceOrder()
        }
    }
}
