/*
 * Runs CheckoutRepository's bill checkout and terminal lock against Backend.shared, with
 * OrderRepository creating and reading orders. setUp logs in as the shop owner and saves the user
 * before it builds the repositories. Each test creates its own order, so no order is shared
 * between tests. A failed Result is judged by the exception it carries: FeeDifferenceException,
 * AlreadyPaidException, OrderAmountErrorException or PaymentFailedException.
 */
package com.fensaren.data.checkout.repository

import android.app.Application
import app.api.UserApi as LoginApi
import app.user.api.UserApi
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.blankj.utilcode.util.Utils
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.order.exception.AlreadyPaidException
import com.fensaren.data.order.exception.FeeDifferenceException
import com.fensaren.data.order.exception.OrderAmountErrorException
import com.fensaren.data.order.exception.PaymentFailedException
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.data.order.model.ext.getPayingInfoModel
import com.fensaren.data.order.model.ext.isPayingOrder
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.user.repository.UserRepository
import app.log2.LogNetwork
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import network.api.CheckoutApi
import network.api.PaymentApi
import network.api2.NetworkModule
import order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Checkout of a kiosk order through CheckoutRepository against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class CheckoutRepositoryTest {
    private val backend = Backend.shared
    private lateinit var checkout: CheckoutRepository
    private lateinit var orders: OrderRepository

    /** Remote log uploads that API errors started must end before the next test's Application exists. */
    @After
    fun waitForLogUploads() = runBlocking { LogNetwork.scope.coroutineContext.job.children.forEach { it.join() } }

    @Before
    fun setUp() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Utils.init registers the Application with the utility library before any repository
        // runs.
        Utils.init(app)
        val users = UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java))
        users.saveUser(LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app)
            .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!)
        // The payment API is built from a separate Retrofit instance, ghlPayRetrofit.
        checkout = CheckoutRepository(app, NetworkModule.retrofit.create(CheckoutApi::class.java), NetworkModule.ghlPayRetrofit.create(PaymentApi::class.java))
        orders = OrderRepository(NetworkModule.retrofit.create(OrderApi::class.java))
    }

    /** A new unpaid order of 2 × d102: payable 2614. */
    private fun newOrder(): String = runBlocking {
        // One line of two d102 in line l1, served in-store; order_id!! fails the test if the
        // backend returns no id.
        orders.orderCreate("s2001", listOf(OrderCreateDishModel(emptyList(), emptyList(), "d102", "d102-sku", 2, "l1")), "in-store")
            .getOrThrow().order_id!!
    }

    /**
     * pay_total is the amount under test; change and round-down are zero, and
     * ignore_calculate_difference is false, as the fee-difference test needs.
     */
    private fun params(orderId: String, amount: Long) = mapOf<String, Any>(
        "order_id" to orderId, "shop_id" to "s2001", "platform" to "app",
        "fare" to mapOf("change_total" to 0, "pay_total" to amount, "round_down_total" to 0),
        "ignore_calculate_difference" to false
    )

    @Test
    fun aDifferentAmountIsAFeeDifferenceThenTheRightOneClosesTheOrder() = runBlocking {
        val orderId = newOrder()
        // Paying 2000 against a payable of 2614 fails, and the exception reports the backend's
        // 2614.
        val difference = checkout.billCheckout(params(orderId, 2000)).exceptionOrNull()
        assertTrue(difference is FeeDifferenceException)
        assertEquals(2614L, (difference as FeeDifferenceException).backendReceiveAmount)

        val paid = checkout.billCheckout(params(orderId, 2614)).getOrThrow()
        assertTrue(paid.isOrderClose)
        // A third checkout of the closed order fails with AlreadyPaidException.
        assertTrue(checkout.billCheckout(params(orderId, 2614)).exceptionOrNull() is AlreadyPaidException)
    }

    @Test
    fun aZeroAmountIsAnAmountError() = runBlocking {
        assertTrue(checkout.billCheckout(params(newOrder(), 0)).exceptionOrNull() is OrderAmountErrorException)
    }

    @Test
    fun anOrderLockedByOneTerminalCannotBePaidFromAnother() = runBlocking {
        val orderId = newOrder()
        // Locks the order for terminal ecr-1; the JSON argument carries the reference number that
        // the order's paying info then shows.
        assertTrue(checkout.orderWelmeTor("s2001", orderId, "ecr-1", "{\"requestEcrReferenceNumber\":\"ecr-1\"}").isSuccess)
        // The order shows the locking terminal's payment in progress until it is unlocked.
        assertEquals("ecr-1", orders.getParentOrderDetail(orderId, "s2001").getOrThrow().getPayingInfoModel()?.requestEcrReferenceNumber)
        // Adding ecr_id ecr-2 to the same params makes the checkout come from another terminal,
        // and while the lock holds it fails with PaymentFailedException.
        val other = checkout.billCheckout(params(orderId, 2614) + ("ecr_id" to "ecr-2")).exceptionOrNull()
        assertTrue(other is PaymentFailedException)
        // Once unlocked, the order no longer shows a payment in progress, and the same ecr-2
        // checkout succeeds.
        assertTrue(checkout.orderCheckoutUnLock("s2001", orderId).isSuccess)
        assertFalse(orders.getParentOrderDetail(orderId, "s2001").getOrThrow().isPayingOrder())
        assertTrue(checkout.billCheckout(params(orderId, 2614) + ("ecr_id" to "ecr-2")).isSuccess)
    }
}
