/*
 * Robolectric test of the split order screen, reached the way checkout reaches it:
 * SplitOrderContract builds the launch intent from the order id and parses the result back. A real
 * two-line order is created first and the screen is launched for a result. The noodles line is
 * tapped and split-and-checkout is pressed. The parsed result must then hold only that line at its
 * full quantity, with a payable that covers it.
 */
package com.fensaren.phone_checkout.split_order.activity

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.api.UserApi as LoginApi
import app.user.api.UserApi
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_checkout.split_order.contract.SplitOrderContract
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Split order: the split screen opened through its contract for an order placed at the kiosk; the staff
 * picks one dish line and its part goes back to checkout under "split_order".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class SplitOrderActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePickedDishLineIsReturnedAsTheSplitToPay() {
        val runner = AppRunner(compose)
        // Login, user save and order creation run in one runBlocking, and the block yields the new
        // order's id.
        val orderId = runBlocking {
            UserRepository(runner.app, NetworkModule.retrofit.create(UserApi::class.java)).saveUser(
                LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), runner.app)
                    .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!
            )
            // line-1 is two d102 noodles at 1100 each and line-2 one d101; only line-1 is picked
            // below.
            OrderRepository(NetworkModule.retrofit.create(OrderApi::class.java)).orderCreate("s2001", listOf(
                OrderCreateDishModel(emptyList(), emptyList(), "d102", "d102-sku", 2, "line-1"),
                OrderCreateDishModel(emptyList(), emptyList(), "d101", "d101-s", 1, "line-2"),
            ), "in-store").getOrThrow().order_id!!
        }
        // One contract instance both builds the intent and parses the result.
        val contract = SplitOrderContract()
        val scenario = ActivityScenario.launchActivityForResult<Activity>(contract.createIntent(runner.app, orderId))
        try {
            runner.idle(1500)
            // Tapping the noodles selects the whole line, both units, as the quantity 2 below
            // shows.
            compose.onNodeWithText("Dan Dan Noodles").performClick()
            runner.idle(300)
            // Screenshot goes to the app.screens folder, or target/screens when the property is
            // unset.
            runner.show(scenario, File(System.getProperty("app.screens", "target/screens"), "split-order.png"))
            // Split-and-checkout finishes the screen with the picked part as its result.
            compose.onNodeWithText(runner.app.getString(R.string.checkout_split_and_checkout)).performClick()
            runner.idle(300)

            // parseResult may return null; the !! fails the test in that case.
            val result = contract.parseResult(scenario.result.resultCode, scenario.result.resultData)!!
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            val line = result.split_dishes.single()
            assertEquals("line-1", line.id)
            // Quantity 2 at 1100 gives the 2200 lower bound checked next.
            assertEquals(2, line.quantity)
            assertEquals(1100L, line.item_sale_price)
            // The two noodles, plus whatever taxes and fees of the order fall on them.
            assertTrue(result.pay_price >= 2200L)
        } finally {
            // Closing the scenario finishes the activity even after a failed assertion.
            scenario.close()
        }
    }
}
