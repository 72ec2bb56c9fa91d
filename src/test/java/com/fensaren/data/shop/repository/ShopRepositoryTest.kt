/*
 * Exercises ShopRepository against Backend.shared after setUp logs in and saves the session. It
 * covers reading the payment, kiosk and shop-info settings and filling and reading the module
 * setting cache. It also checks that an unknown shop fails, and runs a full save, list and delete
 * cycle for a third-party terminal. tearDown waits for the background log uploads that failed
 * calls start.
 */
package com.fensaren.data.shop.repository

import android.app.Application
import app.api.UserApi as LoginApi
import app.user.api.UserApi
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.data.api.AccountService
import app.data.api.CouponService
import app.log2.LogNetwork
import backend.Backend
import com.blankj.utilcode.util.Utils
import com.fensaren.data.checkout.model.ThirdPartyTerminalItemModel
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.user.repository.UserRepository
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Shop, payment and kiosk settings through ShopRepository against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ShopRepositoryTest {
    /**
     * Shared across the whole run.
     */
    private val backend = Backend.shared
    private lateinit var shops: ShopRepository

    @Before
    fun setUp() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        val users = UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java))
        users.saveUser(LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app)
            .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!)
        // ShopRepository is given the coupon and account clients, both created from the same
        // NetworkModule.retrofit.
        shops = ShopRepository(app, NetworkModule.retrofit.create(CouponService::class.java), NetworkModule.retrofit.create(AccountService::class.java))
    }

    /**
     * A failed call sends its remote log upload in the background (LogNetwork): it must not outlive
     * the test (it reads the screen size of the test's Application).
     */
    @After
    fun tearDown() {
        runBlocking { LogNetwork.scope.coroutineContext.job.children.forEach { it.join() } }
    }

    @Test
    fun settingsAreFetchedAndTheModuleSettingIsCached() = runBlocking {
        val payment = shops.getShopPaymentSetting("s2001").getOrThrow()
        assertEquals("USD", payment.currency_setting?.currency)
        assertEquals("pos", shops.getKioskSetting("s2001").getOrThrow().payment_setting?.bank_card_method)
        assertEquals("Harbor Noodle House", shops.getShopInfoById("s2001", "sp3001").getOrThrow().name)

        // Fills the cache that the next line reads.
        shops.updateShopModuleSettingCache("s2001")
        assertTrue(shops.getShopModuleSettingCache()?.feature_setting?.fare_v2 == true)
        // An unknown shop id comes back as a failed Result rather than a thrown exception.
        assertTrue(shops.getShopPaymentSetting("unknown").isFailure)
    }

    @Test
    fun aTerminalIsSavedListedAndDeleted() = runBlocking {
        // Shop, platform and terminal_id identify this terminal in the later list call; the delete
        // call also passes pos_id.
        val terminal = ThirdPartyTerminalItemModel(shop_id = "s2001", ip = "127.0.0.1", method = "ecr", platform = "pax", port = "10009", terminal_id = "PAX-T2", pos_id = "kiosk-2")
        assertTrue(shops.upsertThirdPartyTerminal(terminal).isSuccess)
        assertNotNull(shops.getThirdPartyTerminalList("s2001", "pax", "PAX-T2")?.items?.singleOrNull())
        assertTrue(shops.deleteThirdPartyTerminal("s2001", "pax", "PAX-T2", "kiosk-2").isSuccess)
        // After deletion the list may be null or have no items; both count as 0.
        assertEquals(0, shops.getThirdPartyTerminalList("s2001", "pax", "PAX-T2")?.items?.size ?: 0)
    }
}
