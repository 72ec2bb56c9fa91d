/*
 * Robolectric test that drives the special discount screen the way checkout reaches it. A real
 * order is created and its detail is turned into checkout's dish lines, and those lines and two
 * discount settings are passed as JSON route extras. The screen is launched for a result. The
 * staff selects a dish, opens the discount sheet and picks a setting. Saving returns the reworked
 * dish list as JSON, which the test decodes with a Gson TypeToken and checks line by line.
 */
package com.fensaren.phone_checkout.special_discount.activity

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.api.UserApi as LoginApi
import app.navigation.RouteNavigator
import app.pricing.PriceFormatter
import app.user.api.UserApi
import com.blankj.utilcode.util.GsonUtils
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.shop.model.SpecialDiscountSettingModel
import com.fensaren.data.user.repository.UserRepository
import com.google.gson.reflect.TypeToken
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import mapper.SplitDishesMapper
import network.api2.NetworkModule
import order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Special discount: the screen opened by its route with the order's unpaid dishes and the shop's
 * special discount settings; a discount set on the chosen dishes goes back under "dish_list".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class SpecialDiscountActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = File(System.getProperty("app.screens", "target/screens"))

    /** The dish lines of a new kiosk order (Dan Dan Noodles × 2 at 11.00, one Iced Jasmine Tea at 3.50) as checkout hands them on. */
    private fun orderDishes(runner: AppRunner): List<CheckoutSplitDishesModel> = runBlocking {
        // The user is logged in and saved before any order call; the !! fails the test if login
        // yields no user.
        UserRepository(runner.app, NetworkModule.retrofit.create(UserApi::class.java)).saveUser(
            LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), runner.app)
                .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!
        )
        val orders = OrderRepository(NetworkModule.retrofit.create(OrderApi::class.java))
        // Two lines: d102 twice, the noodles, and d201 once, the tea. Only the created order's id
        // is kept.
        val orderId = orders.orderCreate("s2001", listOf(
            OrderCreateDishModel(emptyList(), emptyList(), "d102", "d102-sku", 2, "line-1"),
            OrderCreateDishModel(emptyList(), emptyList(), "d201", "d201-sku", 1, "line-2"),
        ), "in-store").getOrThrow().order_id!!
        // The order detail is fetched back from the backend and mapped with SplitDishesMapper, so
        // the lines carry the ids and prices the backend assigned.
        SplitDishesMapper.toSplitDishes(orders.getParentOrderDetail(orderId, "s2001").getOrThrow())
    }

    /**
     * Staff meal takes 50 percent and Comp a fixed 300 in cents; only Staff meal is picked below.
     */
    private val settings = listOf(
        SpecialDiscountSettingModel("Staff meal", "special_discount_percent", "50"),
        SpecialDiscountSettingModel("Comp", "special_discount_amount", "300"),
    )

    @Test
    fun halfOffOnBothNoodlesIsHandedBack() {
        val runner = AppRunner(compose)
        // This runs outside the try: a failure in login or order creation ends the test before any
        // scenario exists to close.
        val dishes = orderDishes(runner)
        // Dishes and settings travel as JSON strings, and is_dishes_inclusive_tax is passed as
        // false.
        RouteNavigator.build("/phone_checkout/special_discount")
            .withString("dish_list", GsonUtils.toJson(dishes))
            .withString("special_discount_setting_list", GsonUtils.toJson(settings))
            .withBoolean("is_dishes_inclusive_tax", false)
            .navigation()
        // The route only records the start request; the intent is checked to resolve to
        // SpecialDiscountActivity before it is launched.
        val intent = runner.nextStarted()!!
        assertEquals(SpecialDiscountActivity::class.java.name, intent.component?.className)
        // launchActivityForResult keeps the result the screen sets when it finishes, read later
        // through scenario.result.
        val scenario = ActivityScenario.launchActivityForResult<Activity>(intent)
        try {
            runner.idle(1000)
            // Tapping the dish name selects the noodles line with both units, as the 1100 discount
            // below shows.
            compose.onNodeWithText("Dan Dan Noodles").performClick()
            compose.onNodeWithText(runner.app.getString(R.string.pay_set_discount)).performClick()
            // 800 ms lets the sheet with the settings appear before the screenshot.
            runner.idle(800)
            runner.show(scenario, File(screens, "special-discount-sheet.png"))
            // Picking Staff meal applies 50 percent to the selected units.
            compose.onNodeWithText("Staff meal").performClick()
            runner.idle(800)
            // Two single noodles at 5.50 off each.
            compose.onNodeWithText("-" + PriceFormatter.formatWithSymbol(1100L)).assertExists()
            runner.show(scenario, File(screens, "special-discount.png"))
            // Save and exit finishes the screen with its result; 300 ms lets the finish complete
            // before the result is read.
            compose.onNodeWithText(runner.app.getString(R.string.pay_save_and_exit)).performClick()
            runner.idle(300)

            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // The list is read back from the "dish_list" extra of the result intent, the same key
            // it went in under.
            val back: List<CheckoutSplitDishesModel> = GsonUtils.fromJson(
                scenario.result.resultData.getStringExtra("dish_list"),
                object : TypeToken<List<CheckoutSplitDishesModel>>() {}.type
            )
            val noodles = back.filter { it.spu_name == "Dan Dan Noodles" }
            // The noodles come back as two lines of one each, because discounted units stand
            // alone, as SpecialDiscountViewModelTest also shows.
            assertEquals(listOf(1, 1), noodles.map { it.quantity })
            // Each line's discount is 50 percent of 1100, which is 550; together they make the
            // 1100 shown on screen.
            assertEquals(listOf(550L, 550L), noodles.map { it.special_discount?.amount })
            assertEquals("Staff meal", noodles.first().special_discount?.name)
            // The tea was never selected, so its one line comes back with no discount.
            assertNull(back.single { it.spu_name == "Iced Jasmine Tea" }.special_discount)
        } finally {
            // Closing the scenario finishes the activity even after a failed assertion.
            scenario.close()
        }
    }
}
