/*
 * Calls each navigator and route helper in turn and reads back the Intent that Robolectric
 * recorded, checking its target class and extras. Activities started from the Application come off
 * its shadow's queue one at a time, so the checks must follow the same order as the calls.
 * Checkout is started for result from a real activity and is read from that activity's shadow
 * instead.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.checkout.nav.CheckoutNavigator
import app.login.nav.LoginNavigator
import app.printer.nav.PrinterNavigator
import app.routes.AppRoutes
import com.fensaren.phone_app.hardware_self_test.activity.RaltaZaActivity
import com.fensaren.phone_app.payment.activity.AddPaymentTerminalActivity
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity
import com.fensaren.phone_login.activity.LoginActivity
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
import com.fensaren.phone_printer.add_printer.activity.AddPrinterActivity
import kiosk.swipesaverpos.us.AppRunner
import navigation.AppNavigator
import navigation.PhoneOrderRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Navigation: the route paths, as the app's Application sets ARouter up, open their activities with their extras. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class RouteNavigatorTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun routesOpenTheirActivitiesWithTheirExtras() {
        val runner = AppRunner(compose)
        try {
            val app = runner.app
            // Each call takes the next Intent the Application started off the queue, so every
            // navigation call must be followed by exactly one next().
            fun next() = shadowOf(app).nextStartedActivity

            LoginNavigator.navigateToPhoneLogin(true, "tip-1")
            val login = next()
            assertEquals(LoginActivity::class.java.name, login.component?.className)
            assertEquals("tip-1", login.getStringExtra("tips"))
            // The extra reaches the screen's field through ARouter's injection in BaseActivity.
            runner.start(login).onActivity { assertEquals("tip-1", (it as LoginActivity).tips) }

            // These two routes carry no extras, so only the target class is checked.
            AppRoutes.getRaltaZaRoute()
            assertEquals(RaltaZaActivity::class.java.name, next().component?.className)
            AppRoutes.getAddPaymentTerminalRoute()
            assertEquals(AddPaymentTerminalActivity::class.java.name, next().component?.className)

            // The named arguments come back as the extras table_id, table_name and
            // init_show_order_type_select, which are checked below.
            PhoneOrderRouter.navigateToPlaceOrder(tableId = "t-7", tableName = "A7", initShowOrderTypeSelect = true)
            val menu = next()
            assertEquals(PlaceOrderActivity::class.java.name, menu.component?.className)
            assertEquals("t-7", menu.getStringExtra("table_id"))
            assertEquals("A7", menu.getStringExtra("table_name"))
            assertTrue(menu.getBooleanExtra("init_show_order_type_select", false))

            // setup() takes the plain Activity through create, start and resume, so it can start
            // another activity for result.
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            CheckoutNavigator.navigateToCheckout(caller, "o-1", "b-1")
            // Because it is started for result from caller, the Intent is recorded on the caller's
            // shadow and not on the Application's queue.
            val checkout = shadowOf(caller).nextStartedActivityForResult
            assertEquals(CheckoutActivity::class.java.name, checkout.intent.component?.className)
            assertEquals(2, checkout.requestCode)
            assertEquals("o-1", checkout.intent.getStringExtra("order_id"))
            assertEquals("b-1", checkout.intent.getStringExtra("bill_id"))

            PrinterNavigator.navigateToAddPrinter(12)
            val addPrinter = next()
            assertEquals(AddPrinterActivity::class.java.name, addPrinter.component?.className)
            // The default of -1 makes a missing extra fail the check instead of passing by chance.
            assertEquals(12, addPrinter.getIntExtra("printer_id", -1))

            // Home is the kiosk menu, brought back to the top of the task.
            AppNavigator.navigateToHome()
            val home = next()
            assertEquals(PlaceOrderActivity::class.java.name, home.component?.className)
            // Only FLAG_ACTIVITY_CLEAR_TOP is masked out, so other flags may be set as well.
            assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        } finally {
            // It sits in finally so the runner is closed even when an assertion fails.
            runner.close()
        }
    }
}
