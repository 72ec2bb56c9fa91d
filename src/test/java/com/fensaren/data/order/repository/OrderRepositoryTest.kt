/*
 * Checks OrderRepository's calculate, create and detail calls against Backend.shared, which serves
 * a fixed menu for shop s2001. setUp logs in and saves the session before building the repository,
 * which gets only the OrderApi client; every order call therefore goes out under that saved login.
 * Failures come back as failed Results carrying typed exceptions, which the tests unwrap with
 * exceptionOrNull. One test wraps the real OrderApi by delegation and replaces only
 * createPosOrder, to return a refusal that has no data.
 */
package com.fensaren.data.order.repository

import android.app.Application
import app.api.UserApi as LoginApi
import app.user.api.UserApi
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.blankj.utilcode.util.Utils
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.order.exception.OrderCreateFailedException
import com.fensaren.data.order.exception.OrderDishesInvalidException
import com.fensaren.data.order.exception.OrderDishesOutOfStockException
import com.fensaren.data.order.model.confirm.ExtraParamsModel
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.data.order.model.confirm.OrderCreateResultModel
import com.fensaren.project_common.model.BaseModel
import com.fensaren.data.user.repository.UserRepository
import app.log2.LogNetwork
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Kiosk order calculation and creation through OrderRepository against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class OrderRepositoryTest {
    /**
     * Shared for the whole run, so requests holds calls from every test; reads use last to get the
     * newest.
     */
    private val backend = Backend.shared
    private lateinit var orders: OrderRepository

    /** Remote log uploads that API errors started must end before the next test's Application exists. */
    @After
    fun waitForLogUploads() = runBlocking { LogNetwork.scope.coroutineContext.job.children.forEach { it.join() } }

    @Before
    fun setUp() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        Utils.init(app)
        val users = UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java))
        users.saveUser(LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app)
            .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!)
        orders = OrderRepository(NetworkModule.retrofit.create(OrderApi::class.java))
    }

    /**
     * Builds one cart line. The first list is always empty here, options holds the chosen extras,
     * and itemId is the line id that failed-dish lists report back.
     */
    private fun dish(spu: String, sku: String, quantity: Int, itemId: String, options: List<ExtraParamsModel> = emptyList()) =
        OrderCreateDishModel(emptyList(), options, spu, sku, quantity, itemId)

    @Test
    fun aCreatedOrderReadsBackWithTheServerTotals() = runBlocking {
        val cart = listOf(dish("d102", "d102-sku", 2, "line-1"))
        // 2 × 11.00, tax 8 %, service fee 10 % (taxed): 2200 + 176 + 220 + 18.
        val calculated = orders.orderCalculate("s2001", "in-store", cart).getOrThrow()
        // In the server's total, the 18 is 8 % of the 220 fee (17.6) rounded to a whole amount.
        // Amounts are in hundredths, so 11.00 is 1100.
        assertEquals(2200L, calculated.dishes_total)
        assertEquals(2614L, calculated.sub_total)

        // The same cart is created and read back. The detail's receivable_total must equal the
        // calculated 2614, so calculate and create must price the cart alike.
        val created = orders.orderCreate("s2001", cart, "in-store", remark = "no chili").getOrThrow()
        val detail = orders.getParentOrderDetail(created.order_id!!, "s2001", false).getOrThrow()
        assertEquals(created.order_id, detail.orderId)
        assertEquals("UNPAID", detail.status)
        assertEquals(2614L, detail.fare.receivable_total)
        // The create request the repository sent carries channel "kiosk" although the caller never
        // passes a channel.
        assertEquals("kiosk", backend.requests.last { it.path == "orderpin/order/b/v3/pos/create" }.str("channel"))
    }

    @Test
    fun takeAwayAddsThePackageFeeAndExtrasArePriced() = runBlocking {
        val egg = ExtraParamsModel("x1", listOf("x1-egg"))
        // The take-away order type adds package_fee 50. dishes_total 1400 includes the price of
        // the x1-egg extra as well as the base dish.
        val result = orders.orderCalculate("s2001", "take-away", listOf(dish("d101", "d101-s", 1, "l1", listOf(egg)))).getOrThrow()
        assertEquals(1400L, result.dishes_total)
        assertEquals(50L, result.package_fee)
    }

    @Test
    fun unknownAndSoldOutDishesAreNamedInTheirExceptions() = runBlocking {
        // An unknown dish fails orderCreate with OrderDishesInvalidException, and a sold-out one
        // fails orderCalculate with OrderDishesOutOfStockException. Each names the failing line by
        // the item_id given to dish, not by its spu.
        val invalid = orders.orderCreate("s2001", listOf(dish("gone", "gone-sku", 1, "line-x")), "in-store").exceptionOrNull()
        assertTrue(invalid is OrderDishesInvalidException)
        assertEquals("line-x", (invalid as OrderDishesInvalidException).failedDishesItems.single().item_id)

        val soldOut = orders.orderCalculate("s2001", "in-store", listOf(dish("d103", "d103-sku", 1, "line-y"))).exceptionOrNull()
        assertTrue(soldOut is OrderDishesOutOfStockException)
        assertEquals("line-y", (soldOut as OrderDishesOutOfStockException).failedDishesItems.single().item_id)
    }

    @Test
    fun aRefusedCreateWithoutDataKeepsTheServerMessage() = runBlocking {
        val api = NetworkModule.retrofit.create(OrderApi::class.java)
        // The server refuses the cart with code 12015 but sends no data.
        val refusing = OrderRepository(object : OrderApi by api {
            override suspend fun createPosOrder(params: Map<String, Any?>) =
                BaseModel<OrderCreateResultModel>(12015, "Menu changed, please reorder")
        })
        val failure = refusing.orderCreate("s2001", listOf(dish("d102", "d102-sku", 1, "line-1")), "in-store").exceptionOrNull()
        // Even with no data to inspect, the repository must raise OrderCreateFailedException whose
        // message is the server's text.
        assertEquals("Menu changed, please reorder", (failure as OrderCreateFailedException).message)
    }
}
