/*
 * Collects the steps that put the app into the kiosk customer flow for Robolectric tests, so a
 * test reaches each screen through the app's own entry points instead of building screens by hand.
 * Every helper takes the AppRunner that owns the app context and starts activities. Order and
 * printer helpers all use SHOP, so orders, printer rows and later lookups meet in one shop. The
 * backend must already run, as the class comment says; addLanPrinter and removeLanPrinter bracket
 * any printing test.
 */
package com.fensaren.phone_checkout.checkout

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.export_db.AppDatabase
import com.fensaren.export_db.entity.PrinterEntity
import com.fensaren.phone_app.loginToKioskSettings
import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity
import app.printer4.PrinterService
import app.printing.connectedLanPrinter
import devices.printer.LanPrinterStandIn
import kiosk.swipesaverpos.us.AppRunner
import kotlinx.coroutines.runBlocking
import navigation.AppNavigator
import network.api2.NetworkModule
import order.api.OrderApi

/**
 * The kiosk customer flow's set-up for tests, through the app's own code: a staff login through
 * LoginActivity (which saves the user, payment, module and kiosk settings as the app does), the kiosk
 * menu opened as kiosk settings' "return to home page" opens it, and checkout of an order that the
 * app's OrderRepository created on the backend stand-in, opened with the extras CheckoutNavigator passes;
 * the shop's LAN receipt printer on the printer stand-in.
 * Call [AppRunner.startBackend] from the test class's @BeforeClass first.
 */
object KioskFlow {
    /**
     * Shop id used for both order creation and the printer row, so a printer added here belongs to
     * the same shop as the orders created here.
     */
    const val SHOP = "s2001"

    /** Logs the owner account in through LoginActivity; returns once the app moves on to kiosk settings. */
    fun login(runner: AppRunner, compose: ComposeTestRule) {
        runner.loginToKioskSettings(compose)
    }

    /** Opens the kiosk menu the way kiosk settings' exit does (AppNavigator.navigateToHome). */
    fun openMenu(runner: AppRunner): ActivityScenario<Activity> {
        AppNavigator.navigateToHome()
        // nextStarted yields the intent that navigateToHome asked to start, or null if it asked
        // for none; the helper then fails at once with this message instead of starting nothing.
        val menu = runner.nextStarted() ?: error("navigateToHome started nothing")
        // The 1500 ms idle lets the menu's first load and composition settle before the caller
        // asserts; openCheckout waits the same.
        return runner.start(menu).also { runner.idle(1500) }
    }

    /** Creates an unpaid in-store order on the backend through the app's OrderRepository; answers (order id, bill id). */
    fun createOrder(vararg lines: OrderCreateDishModel): Pair<String, String> = runBlocking {
        // A fresh repository over the shared Retrofit instance; runBlocking keeps the suspend call
        // on the test thread, and getOrThrow turns a failed creation into an exception in the
        // test.
        val created = OrderRepository(NetworkModule.retrofit.create(OrderApi::class.java))
            .orderCreate(SHOP, lines.toList(), "in-store").getOrThrow()
        // order_id must be present or the !! throws; a missing split bill id becomes an empty
        // string, so openCheckout always gets a String for its "bill_id" extra.
        created.order_id!! to (created.split_checkout_bill_id ?: "")
    }

    /** One cart line of [quantity] × the dish [spu] in its sku [sku]. */
    fun line(spu: String, sku: String, quantity: Int = 1) = OrderCreateDishModel(emptyList(), emptyList(), spu, sku, quantity, "line-$spu-$quantity")

    /** Opens checkout of an order with the extras CheckoutNavigator passes ("order_id", "bill_id"). */
    fun openCheckout(runner: AppRunner, orderId: String, billId: String): ActivityScenario<Activity> =
        runner.start(Intent(runner.app, CheckoutActivity::class.java).putExtra("order_id", orderId).putExtra("bill_id", billId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).also { runner.idle(1500) }

    /** Hands [code] to checkout as its camera scanner does when it decodes a code (ScanActivity2.onScanResult). */
    fun scan(checkout: ActivityScenario<Activity>, code: String) = checkout.onActivity { (it as CheckoutActivity).onScanResult(code) }

    /** Saves the shop's LAN receipt printer at [standIn] (as printer setup saves it) and connects it. */
    fun addLanPrinter(runner: AppRunner, standIn: LanPrinterStandIn): PrinterEntity {
        // shop_id is set to SHOP so that deletePrinterBySn in removeLanPrinter, which matches on
        // SHOP and the host, finds this same row.
        val printer = connectedLanPrinter(standIn).apply { shop_id = SHOP }
        // runBlocking waits for the insert, so the row exists before the test goes on to print.
        runBlocking { AppDatabase.getInstance(runner.app).printerDao().insertPrinter(printer) }
        return printer
    }

    /** Deletes that printer again, disconnects it and stops the stand-in. */
    fun removeLanPrinter(runner: AppRunner, standIn: LanPrinterStandIn) {
        // Undoes addLanPrinter in reverse: the row goes first, matched by SHOP and standIn.host.
        runBlocking { AppDatabase.getInstance(runner.app).printerDao().deletePrinterBySn(SHOP, standIn.host) }
        // The connection to that host is dropped before standIn is closed.
        PrinterService.disconnect(standIn.host)
        standIn.close()
    }
}
