package app.routes

import android.content.Intent
import app.navigation.RouteNavigator

/** Centralized route paths for the app module. */
object AppRoutes {
    /**
     * Route paths must stay in sync with the destinations registered for them.
     */
    fun getAddPaymentTerminalRoute() = RouteNavigator.route("/module_app/add_payment_terminal")

    fun getRaltaZaRoute() = RouteNavigator.route("/main/hardware_self_test")

    /** Opens kiosk settings again from the menu, finishing the screens above it when it is still running. */
    fun navigateTopToRaltaZa() {
        RouteNavigator.build("/main/hardware_self_test")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

}
