/*
 * Drives the split-payment screen for one parent order, holding Compose snapshot state that the UI
 * reads. initData loads the local user, then the shop, then the order detail, and fills two maps:
 * extra charges keyed by name and dishes keyed by id. Each user action changes one map entry or
 * the package-fee toggle, then calls refreshTotals. refreshTotals rebuilds the shared
 * CheckoutFeeCalculator request and writes back the charge amounts, the tax and the payable. Any
 * call that reaches buildCalRequest needs a loaded order detail, because it dereferences it with
 * !!.
 */
package com.fensaren.phone_checkout.split_order.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import checkout.fee.CheckoutFeeCalculator

import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.model.ext.payment
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.shop.model.ShopsItemModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_checkout.split_order.model.SplitAdditionalCost
import com.fensaren.phone_checkout.split_order.model.SplitDish
import com.fensaren.phone_common.model.LoadState

import ext.orFalse

import kotlinx.coroutines.launch

import mappers.mappers_AdditionalCostsListModel
import mappers.mappers_UnpaidDishModel
import mappers.mappers_additionalCosts
import mappers.mappers_splitDishes

class SplitOrderViewModel(
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
    private val orderRepository: OrderRepository
) : ViewModel() {

    /**
     * Set only when the shop lookup succeeds; otherwise the order detail is requested with an
     * empty shop id.
     */
    private var selectedShop: ShopsItemModel? = null

    private val loadState = mutableStateOf<LoadState>(LoadState.NoLoading)
    fun getLoadState(): LoadState = loadState.value

    /**
     * Stays null until a load succeeds; initData picks Error or Completed from whether this is
     * set.
     */
    private var orderDetail = mutableStateOf<PhoneParentOrderDetailModel?>(null)
    fun getOrderDetail() = orderDetail.value

    /** true: 工作人员选择了含税, false: 工作人员选择了不含税 */
    private var taxInclusiveFlag = mutableStateOf<Boolean>(true)
    fun getTaxInclusiveFlag(): Boolean = taxInclusiveFlag.value

    /** 临时加价 */
    private val additionalCosts = mutableStateMapOf<String, SplitAdditionalCost>()
    fun getAdditionalCosts(): SnapshotStateMap<String, SplitAdditionalCost> = additionalCosts

    /** 菜品 */
    private val splitDishes = mutableStateMapOf<String, SplitDish>()
    fun getSplitDishes(): SnapshotStateMap<String, SplitDish> = splitDishes


    /**
     * Written only through setPayable, which refreshTotals calls with the calculator's result.
     */
    private val payable = mutableStateOf<Long>(0L)

    fun getPayable(): Long = payable.value

    /**
     * A single instance is reused; buildCalRequest reassigns every field it sets before each
     * calculation.
     */
    private val calRequest = CheckoutFeeCalculator()
    /**
     * Starts true, so the unpaid package fee is charged until the user switches it off.
     */
    private val unpaidPackageFeeToggle = mutableStateOf(true)
    fun getUnpaidPackageFeeToggle() = unpaidPackageFeeToggle

    /** 快捷支付 */
    private var savedTimestamp: Long = 0L

    private var saleInclusiveTax = false

    /**
     * shortPaid is kept and later passed to the calculator as temporaryCharge. If the local user
     * info or its user is missing, loading stops with Error only when no earlier detail exists;
     * otherwise it ends Completed and keeps the old data. A failed detail request also leaves the
     * maps unchanged.
     */
    fun initData(orderId: String, shortPaid: Long) {
        savedTimestamp = shortPaid
        viewModelScope.launch {
            setLoadState(LoadState.Loading)
            val userInfo = userRepository.getUserInfoFromLocal()
            userInfo ?: run {
                if (getOrderDetail() == null) {
                    setLoadState(LoadState.Error)
                } else {
                    setLoadState(LoadState.Completed)
                }
                return@launch
            }

            val user = userInfo.user ?: run {
                if (getOrderDetail() == null) {
                    setLoadState(LoadState.Error)
                } else {
                    setLoadState(LoadState.Completed)
                }
                return@launch
            }

            // A failed shop lookup is ignored and loading continues.
            shopRepository.getShopInfoById(user.shopId, user.supplierId).onSuccess {
                selectedShop = it
            }

            orderRepository.getParentOrderDetail(orderId, selectedShop?.shop_id ?: "")
                .onSuccess {
                    orderDetail.value = it
                    // A missing fare or flag counts as not inclusive.
                    saleInclusiveTax = it.fare?.is_sale_price_inclusive_tax.orFalse()
                    unpaidPackageFee.value = computeUnpaidPackageFee()
                    // Cleared before refilling so that entries from an earlier order do not
                    // remain.
                    additionalCosts.clear()
                    additionalCosts.putAll(it.mappers_additionalCosts())
                    splitDishes.clear()
                    splitDishes.putAll(it.mappers_splitDishes())
                    // Runs only after orderDetail is set, which meets the non-null requirement in
                    // buildCalRequest.
                    refreshTotals()
                }
            if (getOrderDetail() == null) {
                setLoadState(LoadState.Error)
            } else {
                setLoadState(LoadState.Completed)
            }
        }
    }

    fun isSaleInclusiveTax(): Boolean {
        return saleInclusiveTax
    }



    fun setLoadState(state: LoadState) {
        this.loadState.value = state
    }

    fun setTaxInclusiveFlag(taxInclusiveFlag: Boolean) {
        this.taxInclusiveFlag.value = taxInclusiveFlag
    }

    fun setOrderDetail(orderDetail: PhoneParentOrderDetailModel?) {
        this.orderDetail.value = orderDetail

    }

    fun setPayable(payable: Long) {
        this.payable.value = payable
    }

    /**
     * An unknown name, or a charge with canSelect false, changes nothing and skips the
     * recalculation.
     */
    fun toggleAdditionalCost(costName: String) {
        if (additionalCosts.containsKey(costName)) {
            val item = additionalCosts[costName]!!
            if (item.canSelect) {
                item.isSelected.value = !item.isSelected.value
                refreshTotals()
            }
        }
    }

    /**
     * Fills the quantity to total_quantity and flips isSelected, even when the quantity was
     * already full. For example, dish_price 500 and total_quantity 3 give a dishes_price of 1500.
     */
    fun selectAllDishQuantity(dishId: String) {
        if (splitDishes.containsKey(dishId)) {
            val item = splitDishes[dishId]!!

            item.quantity.value = item.total_quantity
            item.dishes_price.value = item.dish_price * item.quantity.value.toLong()
            item.isSelected.value = !item.isSelected.value


            refreshTotals()
        }
    }
    /**
     * The quantity never drops below 1; the totals are recalculated even when nothing changed.
     */
    fun decreaseDishQuantity(dishId: String) {
        if (splitDishes.containsKey(dishId)) {
            val item = splitDishes[dishId]!!

            if (item.quantity.value > 1) {
                item.quantity.value = item.quantity.value - 1
                item.dishes_price.value = item.dish_price * item.quantity.value.toLong()
            }
            refreshTotals()
        }
    }

    /**
     * The quantity is capped at total_quantity. For example, at 2 of 3 it becomes 3 and the price
     * becomes dish_price times 3.
     */
    fun increaseDishQuantity(dishId: String) {
        if (splitDishes.containsKey(dishId)) {
            val item = splitDishes[dishId]!!

            if (item.quantity.value < item.total_quantity) {
                item.quantity.value = item.quantity.value + 1
                item.dishes_price.value = item.dish_price * item.quantity.value.toLong()
            }
            refreshTotals()
        }
    }

    fun toggleUnpaidPackageFee() {
        unpaidPackageFeeToggle.value = !unpaidPackageFeeToggle.value
        refreshTotals()
    }

    /**
     * Returns the order's unpaid_package_fee while the toggle is on, for example 200, and 0 when
     * the toggle is off or the payment or fee is missing.
     */
    fun computeUnpaidPackageFee(): Long {
        return if (unpaidPackageFeeToggle.value) {
            getOrderDetail().payment?.unpaid_package_fee ?: 0L
        } else {
            0L
        }
    }

    /** 待支付的包装费 */
    private var unpaidPackageFee = mutableStateOf(0L)
    private var taxAmount = mutableStateOf(0L)


    fun getTaxAmount() = taxAmount


    /**
     * Fixes the request to split mode with a discount rate of 0.0. The tax-discount flag comes
     * from only the first unpaid dish tax entry.
     */
    fun buildCalRequest(): CheckoutFeeCalculator {
        calRequest.orderDetail = getOrderDetail()!!
        calRequest.unpaidList = splitDishes.mappers_UnpaidDishModel()
        calRequest.isSplitOrder = true
        calRequest.isTaxDiscounted = getOrderDetail().payment?.unpaid_dishes_taxes?.firstOrNull()?.is_discounted.orFalse()
        calRequest.currentOrderDiscountRate = 0.0
        calRequest.checkoutSplitAdditionalCosts = additionalCosts.mappers_AdditionalCostsListModel().toMutableList()
        calRequest.packageFee = computeUnpaidPackageFee()
        calRequest.temporaryCharge = savedTimestamp
        return calRequest
    }

    /**
     * Results are matched to map entries by name; a returned name with no entry is ignored.
     */
    private fun applyAdditionalCostAmounts() {
        val amounts = buildCalRequest()
            .buildAdditionalCosts(additionalCosts.mappers_AdditionalCostsListModel().toMutableList())
        amounts.forEach { remote ->
            additionalCosts[remote.name]?.amount?.value = remote.amount
        }
    }

    /**
     * The charge amounts are written first, so the request built for calculatePayable is mapped
     * from the updated entries. The package-fee state is refreshed before the payable and tax are
     * stored.
     */
    private fun refreshTotals() {
        applyAdditionalCostAmounts()
        unpaidPackageFee.value = computeUnpaidPackageFee()
        val result = buildCalRequest().calculatePayable()
        taxAmount.value = result.tax
        setPayable(result.payable)
    }

    fun getUnpaidPackageFee(): MutableState<Long> {
        return unpaidPackageFee
    }

    /**
     * Only a setter; the next successful initData replaces the value from the fare.
     */
    fun setSaleInclusiveTax(saleInclusiveTax: Boolean) {
        this.saleInclusiveTax = saleInclusiveTax
    }
}
