package app.navigation

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity
import com.fensaren.phone_printer.add_printer.activity.AddPrinterActivity
import navigation.AppNavigator
import navigation.PhoneOrderRouter
import app.printer.nav.PrinterNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RouteNavigatorTest {

    @Test
    fun routesOpenTheirActivitiesWithTheirExtras() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        RouteNavigator.init(app)

        PhoneOrderRouter.navigateToPlaceOrder(tableId = "t-7", tableName = "A7", initShowOrderTypeSelect = true)
        val menu = shadowOf(app).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, menu.component?.className)
        assertEquals("t-7", menu.getStringExtra("table_id"))
        assertEquals("A7", menu.getStringExtra("table_name"))
        assertTrue(menu.getBooleanExtra("init_show_order_type_select", false))

        PrinterNavigator.navigateToAddPrinter(12)
        val addPrinter = shadowOf(app).nextStartedActivity
        assertEquals(AddPrinterActivity::class.java.name, addPrinter.component?.className)
        assertEquals(12, addPrinter.getIntExtra("printer_id", -1))

        // Home is the kiosk menu, brought back to the top of the task.
        AppNavigator.navigateToHome()
        val home = shadowOf(app).nextStartedActivity
        assertEquals(PlaceOrderActivity::class.java.name, home.component?.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
