package app.routes

import app.navigation.RouteNavigator

/** Centralized route paths for the app module. */
object AppRoutes {
    /**
     * Route paths must stay in sync with the destinations registered for them.
     */
    fun getAddPaymentTerminalRoute() = RouteNavigator.route("/module_app/add_payment_terminal")

    fun getRaltaZaRoute() = RouteNavigator.route("/main/hardware_self_test")

}
