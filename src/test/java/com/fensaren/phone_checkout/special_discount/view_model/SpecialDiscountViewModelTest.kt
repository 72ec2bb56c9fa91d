/*
 * Loads SpecialDiscountViewModel with one comp setting and a noodle dish priced 1100. It then
 * selects items, applies or clears the discount, and checks splitDishes, specialDiscountMap and
 * totalSpecialDiscount. The dish's DishItem is parsed from JSON with the same id and sale price as
 * the split-dish fields. Each test builds its own view model through loaded, so no selection
 * carries over between tests.
 */
package com.fensaren.phone_checkout.special_discount.view_model

import android.app.Application
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fensaren.data.checkout.model.CheckoutSplitDishesModel
import com.blankj.utilcode.util.GsonUtils
import com.fensaren.data.order.model.detail.DishItem
import com.fensaren.data.shop.model.SpecialDiscountSettingModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The special discount screen's rules: a dish of quantity n is n single items, discounted items stand alone,
 * undiscounted identical ones merge back, and a fixed amount never exceeds the item's price.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SpecialDiscountViewModelTest {
    /**
     * With this type, the value "300" works as a fixed amount in the units of item_sale_price: one
     * discounted item gives a total of 300.
     */
    private val comp = SpecialDiscountSettingModel("Comp", "special_discount_amount", "300")

    private fun noodles(quantity: Int) = CheckoutSplitDishesModel(
        sub_order_id = "so1", id = "l1", quantity = quantity, spu_name = "Dan Dan Noodles", item_sale_price = 1100,
        dishesItem = GsonUtils.fromJson("{\"id\":\"l1\",\"fare\":{\"item_sale_price\":1100}}", DishItem::class.java),
    )

    /**
     * A quantity of 3 comes back as one dish with three sub_items.
     */
    private fun loaded(quantity: Int) = SpecialDiscountViewModel().apply { setData(false, listOf(comp), listOf(noodles(quantity))) }

    @Test
    fun oneDiscountedNoodleStandsApartAndMergesBackWhenItsDiscountIsRemoved() {
        val vm = loaded(3)
        assertEquals(3, vm.splitDishes.single().sub_items?.size)

        // Selecting just the first sub-item discounts one noodle, so the other two stay together
        // as a row of quantity 2.
        vm.toggleSubItem(vm.splitDishes.single().sub_items!!.first())
        vm.applySpecialDiscount(comp)
        assertEquals(300L, vm.totalSpecialDiscount.value)
        val (discounted, rest) = vm.splitDishes.partition { it.special_discount != null }
        assertEquals(listOf(1), discounted.map { it.quantity })
        assertEquals(listOf(2), rest.map { it.quantity })
        // Applying clears the selection.
        assertEquals(0, vm.specialDiscountMap.size)

        // Once its discount is cleared, the single item is identical to the rest again. The rows
        // merge back to quantity 3 and the total returns to 0.
        vm.clearSpecialDiscount(discounted.single())
        assertEquals(3, vm.splitDishes.single().quantity)
        assertNull(vm.splitDishes.single().special_discount)
        assertEquals(0L, vm.totalSpecialDiscount.value)
    }

    @Test
    fun aFixedAmountAboveThePriceTakesOnlyThePrice() {
        val vm = loaded(1)
        vm.toggleItems(listOf(vm.splitDishes.single()))
        // 2000 is above the price of 1100, so the amount is capped at 1100.
        vm.applySpecialDiscount(comp.copy(value = "2000"))
        assertEquals(1100L, vm.splitDishes.single().special_discount?.amount)
        // One tap selects the dish, a second one deselects it.
        vm.toggleItems(listOf(vm.splitDishes.single()))
        assertEquals(1, vm.specialDiscountMap.size)
        vm.toggleItems(listOf(vm.splitDishes.single()))
        assertEquals(0, vm.specialDiscountMap.size)
    }

    @Test
    fun aDiscountedDishCanBeWrittenToAnObjectStream() {
        val vm = loaded(1)
        vm.toggleItems(listOf(vm.splitDishes.single()))
        vm.applySpecialDiscount(comp)
        // ObjectOutputStream throws NotSerializableException if any object reachable from the
        // discounted dish is not Serializable, which fails the test.
        java.io.ObjectOutputStream(java.io.ByteArrayOutputStream()).writeObject(vm.splitDishes.single())
    }
}
