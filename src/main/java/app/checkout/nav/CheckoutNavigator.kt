/*
 * Opens the phone checkout route, passing the order and bill ids as string extras and starting it
 * from the given activity with code 2.
 */
package app.checkout.nav

import android.app.Activity
import app.navigation.RouteNavigator

object CheckoutNavigator {

    fun navigateToCheckout(activity: Activity, orderId: String, billId: String) {
        RouteNavigator.build("/phone_checkout/checkout")
            .withString("order_id", orderId)
            .withString("bill_id", billId)
            .navigation(activity, 2)
    }

}
