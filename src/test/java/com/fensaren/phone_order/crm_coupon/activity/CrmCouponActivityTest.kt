/*
 * Checks the CRM coupon screens under Robolectric against the backend, which is started once for
 * the class. Each test signs the owner in through the app's LoginRepository and UserRepository. It
 * then reaches a screen in one of two ways: through PhoneOrderRouter or RouteNavigator, taking the
 * intent the runner recorded, or through a hand-built intent. It drives the Compose UI and asserts
 * on the backend's JSON state, read through userCoupons. Screenshots go to the directory named by
 * the app.screens system property, and every test closes its runner in finally.
 */
package com.fensaren.phone_order.crm_coupon.activity

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.UserApi as LoginApi
import app.navigation.RouteNavigator
import app.user.api.UserApi
import com.fensaren.data.crm.repository.CRMRepository
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.user.repository.UserRepository
import com.google.gson.JsonObject
import crm.api.CrmApi
import kiosk.swipesaverpos.us.AppRunner
import kiosk.swipesaverpos.us.R
import kotlinx.coroutines.runBlocking
import navigation.PhoneOrderRouter
import network.api2.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * CRM coupons on their screens, opened by their routes as ARouter opens them, against the
 * backend stand-in: a staff member sends a shop coupon to a customer, and redeems a customer's coupon.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class CrmCouponActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Falls back to target/screens when app.screens is unset; runner.show writes the PNG files
     * under it.
     */
    private val screens = File(System.getProperty("app.screens", "target/screens"))

    /** Signs the owner in as the login screen does: the account the login call returns is saved. */
    private fun logIn(runner: AppRunner) = runBlocking {
        // getOrThrow rethrows a failed login and !! fails on a null account, so a broken sign-in
        // stops the test here rather than on a later screen.
        UserRepository(runner.app, NetworkModule.retrofit.create(UserApi::class.java)).saveUser(
            LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), runner.app)
                .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!
        )
    }

    /**
     * Reads crm.user_coupons straight from the backend state instead of asking the app, filtered
     * by user_id and kept in array order, so last() is the most recently added coupon.
     */
    private fun userCoupons(runner: AppRunner, customer: String): List<JsonObject> =
        runner.backend.state.getAsJsonObject("crm").getAsJsonArray("user_coupons")
            .map { it.asJsonObject }.filter { it.get("user_id").asString == customer }

    @Test
    fun theChosenCouponIsSentToTheCustomer() {
        val runner = AppRunner(compose)
        try {
            logIn(runner)
            // Counted before navigating, so the check below can demand exactly one new coupon for
            // cu1 rather than just any.
            val before = userCoupons(runner, "cu1").size
            PhoneOrderRouter.navigateToCrmVipCouponSendList("s2001", "cu1")
            // The router's request is picked up as an intent and started by the test itself, which
            // yields the scenario that the screenshots need.
            val intent = runner.nextStarted()!!
            assertEquals(CrmVipCouponSendListActivity::class.java.name, intent.component?.className)
            val scenario = runner.start(intent)
            runner.idle(1500)
            compose.onNodeWithText("2 USD off").assertIsDisplayed()
            runner.show(scenario, File(screens, "crm-send-list.png"))

            val send = runner.app.getString(R.string.crm_vip_send)
            // The first send button belongs to the first listed coupon, which the later assertions
            // expect to be cp1.
            compose.onAllNodesWithText(send).onFirst().performClick()
            runner.idle(500)
            compose.onNodeWithText(runner.app.getString(R.string.crm_vip_send_coupon)).assertIsDisplayed()
            runner.show(scenario, File(screens, "crm-send-confirm.png"))
            // The dialog's own send button is the last one.
            compose.onAllNodesWithText(send).onLast().performClick()
            runner.idle(1500)

            val issued = userCoupons(runner, "cu1")
            assertEquals(before + 1, issued.size)
            // The new coupon must be cp1 and carry u1001 as issuer, the same issuer id the other
            // tests pass to sendCoupon.
            assertEquals("cp1", issued.last().get("coupon_id").asString)
            assertEquals("u1001", issued.last().get("issued_by").asString)
        } finally {
            runner.close()
        }
    }

    @Test
    fun aScannedCouponCodeOpensItsRedeemDialogAndRedeemsItOnce() {
        val runner = AppRunner(compose)
        try {
            logIn(runner)
            val crm = CRMRepository(NetworkModule.retrofit.create(CrmApi::class.java))
            // Issues cp2 to cu1 through the repository first, so there is a fresh unused coupon
            // whose code is then read from the backend state.
            runBlocking { crm.sendCoupon("sp3001", "cp2", "u1001", "Alex", "s2001", listOf("cu1")).getOrThrow() }
            val coupon = userCoupons(runner, "cu1").last()

            // The coupon's code, not its user_coupon_id, is passed under the user_coupon_id key,
            // as a scanned code would arrive.
            RouteNavigator.build("/phone_order/crm_vip_redeem")
                .withString("user_coupon_id", coupon.get("code").asString)
                .navigation()
            val intent = runner.nextStarted()!!
            assertEquals(CrmVipRedeemActivity::class.java.name, intent.component?.className)
            val scenario = runner.start(intent)
            runner.idle(1500)
            // The customer's header and the coupon's confirm dialog.
            compose.onNodeWithText("Lee Park").assertExists()
            // The redeem confirmation must already be open, without any tap, once the screen has
            // loaded with the code.
            compose.onNodeWithText(runner.app.getString(R.string.crm_vip_coupon_redeem)).assertIsDisplayed()
            runner.show(scenario, File(screens, "crm-redeem-confirm.png"))
            compose.onAllNodesWithText(runner.app.getString(R.string.crm_vip_redeem)).onLast().performClick()
            runner.idle(1500)
            // The code JsonElements are compared with ==, which Gson matches by value, so this
            // finds the same coupon even though cu1 may hold others.
            assertEquals("used", userCoupons(runner, "cu1").first { it.get("code") == coupon.get("code") }.get("status").asString)
            runner.show(scenario, File(screens, "crm-redeem-after.png"))
        } finally {
            runner.close()
        }
    }

    @Test
    fun aCustomerPageListsOnlyTheUnusedCouponsOfTheShop() {
        val runner = AppRunner(compose)
        try {
            logIn(runner)
            val crm = CRMRepository(NetworkModule.retrofit.create(CrmApi::class.java))
            runBlocking { crm.sendCoupon("sp3001", "cp1", "u1001", "Alex", "s2001", listOf("cu1")).getOrThrow() }
            val used = userCoupons(runner, "cu1").last()
            // Of the two coupons issued here, the first is redeemed. unused therefore counts the
            // second plus any unused coupons that earlier tests in this class left in the shared
            // backend state.
            runBlocking { crm.redeemCoupon("sp3001", used.get("user_coupon_id").asString, "u1001", "Alex", "s2001").getOrThrow() }
            runBlocking { crm.sendCoupon("sp3001", "cp2", "u1001", "Alex", "s2001", listOf("cu1")).getOrThrow() }
            val unused = userCoupons(runner, "cu1").count { it.get("status").asString == "unused" }

            // Opened directly with crm_user_id rather than by route, which shows the customer's
            // page with its list instead of a single coupon.
            val scenario = runner.start(Intent(runner.app, CrmVipRedeemActivity::class.java)
                .putExtra("crm_user_id", "cu1").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            runner.idle(1500)
            // Waits up to 10 s for the coupon list to load before taking the screenshot and
            // counting nodes.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("10% off").fetchSemanticsNodes().isNotEmpty() }
            runner.show(scenario, File(screens, "crm-redeem-customer.png"))
            compose.onNodeWithText("Lee Park").assertIsDisplayed()
            // The unused count computed from the backend must appear as text somewhere on the
            // page.
            compose.onNodeWithText(unused.toString()).assertExists()
            // One redeem button a listed coupon, and no dialog open.
            assertEquals(unused, compose.onAllNodesWithText(runner.app.getString(R.string.crm_vip_redeem)).fetchSemanticsNodes().size)
        } finally {
            runner.close()
        }
    }
}
