/*
 * Holds the Compose state for confirming a phone order: the cart lines, the shop and user context,
 * and the server's price calculation. initData loads the stored user, the shop info, the module
 * setting and the shop setting in that order, and only then calls orderCalculate, which reads
 * shopsItem and fareV2. Every calculation path writes calculateResult, additionalCosts and
 * totalPrice on success. When the server rejects dishes as invalid or out of stock, the rejected
 * cart lines go into failedDishes and dishesUpdated is set, and removeDishesAndReCalculate can
 * then drop them and price the order again. adjustDishQuantity prices a changed quantity first and
 * edits the caller's map only after the server accepts it, while orderCreate submits the order and
 * reports back through callbacks.
 */
package com.fensaren.phone_order.confirm_order.view_model

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.cart.buildCartItemId
import app.order.cart.toShoppingCarDishes
import app.order.mapper.toOrderCreateDishes
import app.pricing.ResourceHelper
import com.blankj.utilcode.util.ToastUtils
import com.fensaren.data.order.exception.OrderCreateFailedException
import com.fensaren.data.order.exception.OrderDishesInvalidException
import com.fensaren.data.order.exception.OrderDishesOutOfStockException
import com.fensaren.data.order.model.OrderCalculateAdditionalCostModel
import com.fensaren.data.order.model.confirm.FailedDishesItems
import com.fensaren.data.order.model.confirm.OrderCalculateModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.shop.model.ShopSettingModel
import com.fensaren.data.shop.model.ShopsItemModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.order.model.ShoppingCarDishes
import com.fensaren.phone_order.R
import com.fensaren.phone_order.place_order.model.SelectedDishes
import com.fensaren.phone_order.place_order.view_model.DishesOperate
import com.fensaren.project_common.net.CommonApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class NewConfirmOrderViewModel(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val shopRepository: ShopRepository,
) : ViewModel() {

    /**
     * Set by initData from the locally stored user; when none is stored, initData stops before any
     * shop data is loaded or a calculation is made.
     */
    var user: User? = null
    /**
     * Filled only when getShopInfoById succeeds; while it is null, calculations send an empty shop
     * id.
     */
    var shopsItem: ShopsItemModel? = null
    var shopSetting: ShopSettingModel? = null
    /**
     * Read from the cached module setting in initData; when true, calculate and create requests
     * pass fareVersion "v2", otherwise an empty string.
     */
    var fareV2 = false
    val loadState = mutableStateOf<LoadState>(LoadState.NoLoading)
    val orderLoadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    //loading
    val loading = mutableStateOf(false)

    /**
     * Chooses which server total is shown: a blank value uses sub_total, and a non-blank one such
     * as "12" uses dishes_total.
     */
    val tableNumber = mutableStateOf("")
    val secondaryText = mutableStateOf("")
    //订单类型
    val orderType= mutableStateOf("in-store")

    //已选菜品
    var shoppingCarDishes: SnapshotStateList<ShoppingCarDishes> = mutableStateListOf<ShoppingCarDishes>()
    /**
     * 是否更新了商品
     */
    val dishesUpdated = mutableStateOf(false)

    //输入的优惠码
    var couponCode = mutableStateOf("")

    //是否可以提交
    val submitEnabled = mutableStateOf(false)

    //计算过程是否加载中
    val calculating = mutableStateOf(false)

    //备注
    val remark = mutableStateOf("")

    //订单计算附加费用列表
    val additionalCosts = mutableStateListOf<OrderCalculateAdditionalCostModel>()

    /**
     * 订单计算结果
     */
    val calculateResult = mutableStateOf<OrderCalculateModel?>(null)
    /**
     * 失败菜品列表
     */
    val failedDishes=mutableStateListOf<ShoppingCarDishes>()

    /**
     * Falls back to 0 for an empty cart, after resetState, or when the chosen total is missing
     * from a successful calculation.
     */
    val totalPrice= mutableStateOf(0L)

    // 订单计算加载状态
    var calculateLoading = mutableStateOf(false)
        /**
         * adjustDishQuantity sets this before its request, and both calculation paths clear it at
         * the end, on failure as well as on success.
         */
        private set


    fun initData(carDishes:List<ShoppingCarDishes>,tableNumber: String?, secondaryText: String?,orderType: String){

        this.tableNumber.value= tableNumber.orEmpty()
        this.secondaryText.value= secondaryText.orEmpty()
        // The list is cleared and refilled rather than replaced, so observers of the same
        // SnapshotStateList instance see the new dishes.
        shoppingCarDishes.clear()
        shoppingCarDishes.addAll(carDishes)
        viewModelScope.launch {
            //获取用户信息
            val userModel = userRepository.getUserInfoFromLocal()
            user = userModel?.user
            // Without a stored user nothing further runs, so shopsItem, shopSetting and fareV2
            // keep their earlier values and no calculation is made.
            if (user==null){
                //未登录
                return@launch
            }
            val result =shopRepository.getShopInfoById(user!!.shopId, user!!.supplierId)
            //获取当前门店信息
            if (result.isSuccess){
                shopsItem=result.getOrThrow()
            }
            val shopModuleSetting = shopRepository.getShopModuleSettingCache()
            if (shopModuleSetting != null) {
                fareV2=shopModuleSetting.feature_setting?.fare_v2?:false
            }
            // The shop setting request reads shopsItem, so it starts only after the shop info call
            // has finished; on failure, shopSetting keeps its old value.
            val shopSettingDeferred = async {
                val shopId = shopsItem?.shop_id.orEmpty()
                val result = shopRepository.getShopSetting(shopId)
                if (result.isSuccess) {
                    //获取门店设置
                    shopSetting = result.getOrThrow()
                }
                result
            }
            // Awaiting here makes the calculation below start only after the shop setting request
            // has finished.
            shopSettingDeferred.await()
            //订单计算
            orderCalculate(orderType)
        }
    }
    /**
     * Suspends until the server answers, so callers must run it in a coroutine; it relies on
     * initData having set shopsItem and fareV2.
     */
    suspend fun orderCalculate(orderType: String){
        // An empty cart skips the request and clears every result field.
        if (shoppingCarDishes.size==0){
            //当前没有可以用计算的商品
            calculateResult.value=null
            additionalCosts.clear()
            totalPrice.value=0
            calculateLoading.value=false
            return
        }
        val shopId=shopsItem?.shop_id.orEmpty()
        val orderCreateDishes = shoppingCarDishes.toOrderCreateDishes()
        val result =orderRepository.orderCalculate(shopId,orderType,orderCreateDishes,fareVersion = if(fareV2)"v2" else "")
        if(result.isSuccess){
            val orderCalculateModel = result.getOrThrow()
            calculateResult.value=orderCalculateModel
            additionalCosts.clear()
            orderCalculateModel.additional_cost_list?.let {
                additionalCosts.addAll(it)
            }
            // With tableNumber "" the total is sub_total, and with "A3" it is dishes_total; if the
            // chosen field is null, the total is 0.
            totalPrice.value = if (tableNumber.value.isBlank())orderCalculateModel.sub_total?:0 else orderCalculateModel.dishes_total?:0
        }
        // Invalid and out-of-stock errors keep the previous result and only mark the failed
        // dishes, a general API error shows a toast and clears the result, and other exceptions
        // change nothing.
        result.exceptionOrNull()?.let {
            when(it){
                is OrderDishesInvalidException -> {
                    //菜品已下架
                    val failedDishesItems = it.failedDishesItems
                    filterFailedDishes(failedDishesItems)
                }
                is OrderDishesOutOfStockException-> {
                    //菜品无库存
                    val failedDishesItems = it.failedDishesItems
                    filterFailedDishes(failedDishesItems)
                }
                is CommonApiException->{
                    ToastUtils.showShort(it.message?:ResourceHelper.getString(R.string.kiosk_network_error))
                    calculateResult.value=null
                    additionalCosts.clear()
                }
                else->{

                }
            }
        }
        calculateLoading.value=false
    }
    /**
     * Builds the order from the dishes passed in rather than from shoppingCarDishes, and takes the
     * shop id from the stored user rather than from shopsItem; with no stored user, the shop id is
     * empty.
     */
    fun orderCreate(carDishes:List<ShoppingCarDishes>,orderType: String,onSuccess:(orderId:String,splitCheckoutBillId:String)->Unit,onFailure:()->Unit){
        viewModelScope.launch {
            val userModel = userRepository.getUserInfoFromLocal()
            val shopId = userModel?.user?.shopId.orEmpty()
            //将购物车数据转换为下单菜品
            val orderCreateDishes = carDishes.toOrderCreateDishes()
            val result =orderRepository.orderCreate(shopId, orderCreateDishes, orderType, "", "",null,remark.value, "", "kiosk", if(fareV2)"v2" else "")
            if (result.isSuccess){
                val orderCreateResult = result.getOrThrow()
                // The split checkout bill id falls back to an empty string when the response has
                // none.
                onSuccess(orderCreateResult.order_id!!,orderCreateResult.split_checkout_bill_id.orEmpty())
            }
            result.exceptionOrNull()?.let { exception ->
                onFailure()
                when (exception) {

                    is OrderDishesInvalidException -> {
                        //菜品已下架
                        val failedDishesItems = exception.failedDishesItems
                        filterFailedDishes(failedDishesItems)
                    }

                    is OrderDishesOutOfStockException -> {
                        //菜品无库存
                        val failedDishesItems = exception.failedDishesItems
                        filterFailedDishes(failedDishesItems)
                    }

                    is OrderCreateFailedException -> {
                        // Only creation failures show a toast here; exception types not matched
                        // below are ignored.
                        ToastUtils.showShort(exception.message ?: ResourceHelper.getString(R.string.kiosk_network_error))
                    }

                    else -> {

                    }
                }
            }
        }
    }


    /**
     * 调整菜品数量并重新计算订单
     */
    fun adjustDishQuantity(
        selectedDishes: MutableMap<String, SelectedDishes>,
        selectedDish: SelectedDishes,
        operateType: DishesOperate,
        orderType: String
    ) {
        // The change is applied to the entries produced by copyWithQuantityProtected in a separate
        // map, and the caller's map is edited only in the success branch below.
        val copySelectedDishes = selectedDishes.mapValues { (_, dishes) ->
            dishes.copyWithQuantityProtected()
        }
        val mutableSelectedDishes = copySelectedDishes.toMutableMap()
        val dish = selectedDish.dish
        val selectedSku = selectedDish.selectedSku
        val selectedOptions = selectedDish.selectedOptions?.values?.flatten()
        val selectedNeeds = selectedDish.selectedNeeds?.values?.flatten()
        val weight = selectedDish.weight

        // The cart line is found by the id built from the dish together with its sku, flattened
        // options, needs and weight.
        val dishId = dish.buildCartItemId(selectedSku, selectedOptions, selectedNeeds, weight)

        // Operations other than Add and Sub leave quantities unchanged but still trigger a
        // recalculation.
        when (operateType) {
            DishesOperate.Add -> {
                mutableSelectedDishes[dishId]?.let {
                    it.quantity.value += 1
                }
            }

            DishesOperate.Sub -> {
                mutableSelectedDishes[dishId]?.let {
                    it.quantity.value -= 1
                    // When Sub takes a line to zero, the line is left out of the recalculation,
                    // and a successful one removes it from the caller's map below.
                    if (it.quantity.value == 0) {
                        mutableSelectedDishes.remove(dishId)
                    }
                }
            }

            else -> {}
        }

        // Set before launching so the screen shows loading at once; it is cleared at the end of
        // the coroutine whatever the result.
        calculateLoading.value = true
        viewModelScope.launch {
            val orderCalculateResult = orderRepository.orderCalculate(
                shopsItem?.shop_id.orEmpty(),
                orderType,
                mutableSelectedDishes.toShoppingCarDishes().toOrderCreateDishes(),
                fareVersion = if (fareV2) "v2" else ""
            )
            if (orderCalculateResult.isSuccess) {
                val orderCalculateModel = orderCalculateResult.getOrThrow()
                calculateResult.value = orderCalculateModel
                additionalCosts.clear()
                orderCalculateModel.additional_cost_list?.let(additionalCosts::addAll)
                totalPrice.value =
                    if (tableNumber.value.isBlank()) orderCalculateModel.sub_total
                        ?: 0 else orderCalculateModel.dishes_total ?: 0
                // 更新选择菜品
                selectedDishes[dishId]?.let {
                    // The caller's map takes the same step: Add raises 1 to 2, Sub lowers 3 to 2,
                    // Sub on 1 removes the line, and an id missing from the map is skipped.
                    when (operateType) {
                        DishesOperate.Add -> it.quantity.value += 1
                        DishesOperate.Sub -> if (it.quantity.value == 1) selectedDishes.remove(
                            dishId
                        ) else if (it.quantity.value > 1) it.quantity.value -= 1

                        else -> {}
                    }
                }

            }


            // A failed calculation leaves the caller's map untouched; exceptions not matched here
            // leave the state as it was.
            orderCalculateResult.exceptionOrNull()?.let {
                when (it) {
                    is OrderDishesInvalidException -> {
                        //菜品已下架
                        val failedDishesItems = it.failedDishesItems
                        filterFailedDishes(failedDishesItems)
                    }

                    is OrderDishesOutOfStockException -> {
                        //菜品无库存
                        val failedDishesItems = it.failedDishesItems
                        filterFailedDishes(failedDishesItems)
                    }

                    is CommonApiException -> {
                        ToastUtils.showShort(it.message ?: ResourceHelper.getString(R.string.kiosk_network_error))
                        calculateResult.value = null
                        additionalCosts.clear()
                    }

                }

            }
            calculateLoading.value = false
        }
    }

    /**
     * Rebuilds failedDishes from scratch, so it holds only the dishes named by the latest error;
     * for example, with cart ids A, B, C and one failed item_id B, failedDishes becomes [B].
     */
    private fun filterFailedDishes(failedDishesItems:List<FailedDishesItems?>){
        failedDishes.clear()
        val filterList = shoppingCarDishes.filter { itemOrder -> failedDishesItems.firstOrNull { it?.item_id==itemOrder.id } != null }
        failedDishes.addAll(filterList)
        // Set to true on every dish failure; this class never sets it back to false.
        dishesUpdated.value=true
    }


    /**
     * 重置下单参数
     */
    fun resetState() {
        // Clears the input and result state, but leaves the cart, failedDishes, coupon code and
        // table number as they are.
        submitEnabled.value = false
        calculating.value = false
        remark.value = ""
        calculateResult.value = null
        additionalCosts.clear()
        totalPrice.value = 0
    }

    //移除失败的菜品并且重新计算
    fun removeDishesAndReCalculate(invalidDishes:List<ShoppingCarDishes>){
        //移除菜品
        shoppingCarDishes.removeAll(invalidDishes)
        // Recalculation uses the orderType state rather than the type passed to initData.
        if (shoppingCarDishes.isNotEmpty()){
            //还有其他正常的菜品，基于更新后的菜品列表，进行新的订单重算
            viewModelScope.launch {
                orderCalculate(orderType.value)
            }

        }else{
            //如果失败菜品已经把所有菜品都给移除了，则无法再次提交订单
            submitEnabled.value=false
        }

    }

}
