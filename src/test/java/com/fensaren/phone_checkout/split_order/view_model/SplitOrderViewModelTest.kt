/*
 * Tests SplitOrderViewModel against the real backend. Before every test, setUp logs in, builds the
 * user, shop and order repositories and creates a fresh two-line order. loaded feeds that order
 * into a new view model and pumps the main looper until loading finishes. Tests then change
 * quantities by a dish key made of the sub-order id and the line id, and read the payable in
 * cents. The selection is mapped back with SplitOrderMappers into what checkout receives.
 */
package com.fensaren.phone_checkout.split_order.view_model

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api.UserApi as LoginApi
import app.data.api.AccountService
import app.data.api.CouponService
import app.user.api.UserApi
import com.blankj.utilcode.util.Utils
import com.fensaren.data.login.repository.LoginRepository
import com.fensaren.data.order.model.confirm.OrderCreateDishModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.LoadState
import kiosk.swipesaverpos.us.AppRunner
import kotlinx.coroutines.runBlocking
import mappers.SplitOrderMappers
import network.api2.NetworkModule
import order.api.OrderApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Split order: an order placed at the kiosk is loaded into the split screen's view model,
 * the staff picks part of it, and the part's payable and the result handed back to checkout follow.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SplitOrderViewModelTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() = AppRunner.startBackend()
    }

    /**
     * These lateinit fields are filled in setUp before each test, so orderId and subOrderId point
     * at that test's own order.
     */
    private lateinit var users: UserRepository
    private lateinit var shops: ShopRepository
    private lateinit var orders: OrderRepository
    private lateinit var orderId: String
    private lateinit var subOrderId: String

    @Before
    fun setUp() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Utils.init gives the utility library the application before any code uses it.
        Utils.init(app)
        users = UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java))
        users.saveUser(LoginRepository(NetworkModule.retrofit.create(LoginApi::class.java), app)
            .login("owner@kiosk.test", "kiosk-pass-1", "mobile", null).getOrThrow()!!)
        // ShopRepository is built over the coupon and account services; the view model takes it
        // together with users and orders.
        shops = ShopRepository(app, NetworkModule.retrofit.create(CouponService::class.java), NetworkModule.retrofit.create(AccountService::class.java))
        orders = OrderRepository(NetworkModule.retrofit.create(OrderApi::class.java))
        // Noodles 11.00 × 2 and one more line of another dish.
        val created = orders.orderCreate("s2001", listOf(
            OrderCreateDishModel(emptyList(), emptyList(), "d102", "d102-sku", 2, "line-1"),
            OrderCreateDishModel(emptyList(), emptyList(), "d101", "d101-s", 1, "line-2"),
        ), "in-store").getOrThrow()
        // Both ids must be present or the !! fails; subOrderId forms the dish keys the tests use.
        orderId = created.order_id!!
        subOrderId = created.sub_order_id!!
    }

    /**
     * shortPaid, in cents, goes to initData with the order id; 0 means nothing is short.
     */
    private fun loaded(shortPaid: Long = 0): SplitOrderViewModel {
        val vm = SplitOrderViewModel(users, shops, orders)
        vm.initData(orderId, shortPaid)
        val end = System.currentTimeMillis() + 10_000
        // Robolectric's main looper only runs posted work when idled, so the loop idles it and
        // sleeps 20 ms until the state is Completed or 10 seconds pass.
        while (vm.getLoadState() != LoadState.Completed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // Checked after the loop, so a timeout fails here rather than in a later assertion.
        assertEquals(LoadState.Completed, vm.getLoadState())
        return vm
    }

    @Test
    fun payingOneNoodlesOfTheOrderChargesOnlyThatPart() {
        val vm = loaded()
        // Two lines, one for each created dish line.
        assertEquals(2, vm.getSplitDishes().size)
        // The key is the sub-order id, an underscore, and the line id.
        val noodles = "${subOrderId}_line-1"
        vm.selectAllDishQuantity(noodles)
        // Both noodles: 2 × 1100 = 2200.
        assertEquals(2200L, vm.getPayable())
        vm.decreaseDishQuantity(noodles)
        // One fewer leaves 1 × 1100.
        assertEquals(1100L, vm.getPayable())
        // What goes back to checkout: the chosen line at its chosen quantity.
        val handedBack = SplitOrderMappers.toSplitDishes(vm.getSplitDishes()).single()
        assertEquals("line-1", handedBack.id)
        assertEquals(1, handedBack.quantity)
        // The quantity stays within the order's: no more than 2, no less than 1.
        vm.increaseDishQuantity(noodles); vm.increaseDishQuantity(noodles)
        assertEquals(2200L, vm.getPayable())
    }

    @Test
    fun theShortPaidAmountIsChargedAsTheTemporaryCharge() {
        val vm = loaded(shortPaid = 250)
        vm.selectAllDishQuantity("${subOrderId}_line-1")
        // The 250 short-paid is added to the selection: 2200 + 250 = 2450.
        assertEquals(2450L, vm.getPayable())
    }
}
