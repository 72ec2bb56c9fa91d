/*
 * Tests CRMRepository's coupon and customer calls against Backend.shared after setUp logs in as
 * the shop owner. send issues a coupon to customer cu1 for shop s2001 with fixed staff arguments.
 * lastIssued reads the newest user coupon straight from the backend's JSON state, because the
 * redeem and lookup calls need the user coupon id and code that issuing created. Backend.shared
 * lives for the whole process, so counts are compared with a value read at the start of the test.
 */
package com.fensaren.data.crm.repository

import android.app.Application
import app.api.UserApi as LoginApi
import app.user.api.UserApi
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.blankj.utilcode.util.Utils
import com.fensaren.data.crm.exception.CrmRedeemCouponShopException
import com.fensaren.data.crm.exception.CrmRedeemCouponStateException
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.user.repository.UserRepository
import crm.api.CrmApi
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** CRM coupons: issue to a customer, look up, redeem, through CRMRepository against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CRMRepositoryTest {
    /**
     * Used only through lastIssued, which reads its state directly.
     */
    private val backend = Backend.shared
    private lateinit var crm: CRMRepository

    @Before
    fun setUp() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        val users = UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java))
        users.saveUser(LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app)
            .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!)
        crm = CRMRepository(NetworkModule.retrofit.create(CrmApi::class.java))
    }

    private fun send(couponId: String) = runBlocking {
        crm.sendCoupon("sp3001", couponId, "u1001", "Alex", "s2001", listOf("cu1"))
    }

    /** The user coupon the last issue created: (user_coupon_id, code). */
    private fun lastIssued(): Pair<String, String> {
        // last() depends on new user coupons being appended at the end of the array, and it throws
        // if the array is empty.
        val uc = backend.state.getAsJsonObject("crm").getAsJsonArray("user_coupons").last().asJsonObject
        return uc.get("user_coupon_id").asString to uc.get("code").asString
    }

    @Test
    fun anIssuedCouponIsCountedFoundAndRedeemedOnce() = runBlocking {
        // The count is read first because earlier tests in the process may already have issued
        // coupons to cu1.
        val before = crm.getAvailableCouponCount("cu1", "s2001").getOrThrow()
        assertTrue(send("cp1").isSuccess)
        assertEquals(before + 1, crm.getAvailableCouponCount("cu1", "s2001").getOrThrow())

        val (userCouponId, code) = lastIssued()
        val detail = crm.getCouponDetail(code, "s2001").getOrThrow()
        assertEquals("cu1", detail.user_id)
        assertEquals("2 USD off", detail.coupon_info?.title)

        assertTrue(crm.redeemCoupon("sp3001", userCouponId, "u1001", "Alex", "s2001").isSuccess)
        assertEquals(before, crm.getAvailableCouponCount("cu1", "s2001").getOrThrow())
        // Redeeming the same coupon a second time fails with CrmRedeemCouponStateException, and
        // the count stays at before.
        assertTrue(crm.redeemCoupon("sp3001", userCouponId, "u1001", "Alex", "s2001").exceptionOrNull() is CrmRedeemCouponStateException)
    }

    @Test
    fun aCouponOfAnotherShopIsRefused() = runBlocking {
        // cp3 fails to issue while cp2 succeeds, so lastIssued afterwards returns cp2's coupon.
        assertTrue(send("cp3").isFailure)
        assertTrue(send("cp2").isSuccess)
        val (userCouponId, _) = lastIssued()
        // Redeeming under shop s9999 instead of s2001 fails with CrmRedeemCouponShopException.
        assertTrue(crm.redeemCoupon("sp3001", userCouponId, "u1001", "Alex", "s9999").exceptionOrNull() is CrmRedeemCouponShopException)
    }

    @Test
    fun aCustomerReadsBackWithItsVisits() = runBlocking {
        assertEquals("Lee Park", crm.getUserDetail("cu1").getOrThrow().name)
        assertEquals(3, crm.getVisitCount("cu1", "s2001").getOrThrow())
    }
}
