/*
 * Holds Compose state for a sub-order detail screen on top of PrinterBaseViewModel. Every
 * repository is passed to the base class except the table repository, which is null. Loading and
 * refreshing each have their own LoadState, both starting at NoLoading. Shop settings and the
 * detail model start as null until they are filled. Each dialog has its own Boolean flag, all
 * false at first, and a dialog shows only while its flag is true. Selection is kept twice:
 * selectedDish holds a value of any type, and selectedDishItem holds a DishItem for the detail
 * dialog that isDetailVisible controls.
 */
package com.fensaren.phone_order.sub_order_detail.view_model

import androidx.compose.runtime.mutableStateOf
import bririnex.BririNexRepository
import com.fensaren.data.online_pay.repository.OnlinePayRepository
import com.fensaren.data.order.model.detail.DishItem
import com.fensaren.data.order.model.detail.PhoneSubOrderDetailModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.model.ShopSettingModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The repositories are plain constructor parameters, not properties, so this class uses them only
 * through the base class.
 */
internal class SubOrderDetailViewModel(
    orderRepository: OrderRepository,
    shopRepository: ShopRepository,
    userRepository: UserRepository,
    bririNexRepository: BririNexRepository,
    printerRepository: PrinterRepository,
    onlinePayRepository: OnlinePayRepository,
) : PrinterBaseViewModel(
    printerRepository = printerRepository,
    userRepository = userRepository,
    shopRepository = shopRepository,
    orderRepository = orderRepository,
    tableRepository = null,
    bririNexRepository = bririNexRepository,
    onlinePayRepository = onlinePayRepository,
) {

    /**
     * 订单详情页面的加载状态
     */
    val loadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    /**
     * 刷新订单详情页面的加载状态
     */
    val refreshState = mutableStateOf<LoadState>(LoadState.NoLoading)


    /**
     * 商店设置
     */
    val shopSetting = mutableStateOf<ShopSettingModel?>(null)

    /**
     * 订单详情
     */
    val subOrderDetail = mutableStateOf<PhoneSubOrderDetailModel?>(null)

    /**
     * 打印设备选择Dialog是否被显示，如果为true则展示，否则不展示
     */
    val isPrinterSelecting = mutableStateOf(false)

    /**
     * 调整菜量Dialog是否被显示，如果为true则展示，否则不展示
     */
    val isDishEditing = mutableStateOf(false)

    /**
     * 折扣Dialog是否被显示，如果为true则展示，否则不展示
     */
    val isDiscountShown = mutableStateOf(false)

    /**
     * 退款Dialog是否被显示，如果为true则展示，否则不展示
     */
    val isRefunding = mutableStateOf(false)

    /**
     * 支付Dialog是否被显示，如果为true则展示，否则不展示
     */
    val isPaying = mutableStateOf(false)

    /**
     * 当前选择的物品
     */
    val selectedDish = mutableStateOf<Any?>(null)

    /**
     * 详情对话框是否可见
     */
    val isDetailVisible = mutableStateOf(false)

    /**
     * 当前选中的菜品项，用于显示详情
     */
    val selectedDishItem = mutableStateOf<DishItem?>(null)
}
