package com.fensaren.phone_order.parent_order_detail.view_model

import androidx.compose.runtime.mutableStateOf
import app.schedule.ChangeScheduleApiHolder
import com.fensaren.data.online_pay.repository.OnlinePayRepository
import com.fensaren.data.order.model.detail.DishItem
import com.fensaren.data.order.model.detail.PhoneParentOrderDetailModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.model.ShopSettingModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import bririnex.BririNexRepository

/**
 * Parent Order Detail ViewModel
 * Holds state for the cancel, pay and print dialogs on the parent order detail page
 */
class ParentOrderDetailViewModel(
    orderRepository: OrderRepository,
    shopRepository: ShopRepository,
    userRepository: UserRepository,
    bririNexRepository: BririNexRepository,
    printerRepository: PrinterRepository,
    changeScheduleRepository: ChangeScheduleApiHolder,
    onlinePayRepository: OnlinePayRepository
) : PrinterBaseViewModel(
    printerRepository,
    bririNexRepository,
    userRepository,
    shopRepository,
    orderRepository,
    null,
    onlinePayRepository
) {
    /**
     * Keeps the schedule API from the constructor, which is not passed on to PrinterBaseViewModel
     * like the other repositories.
     */
    val scheduleRepo = changeScheduleRepository
    // Order loading state
    val orderLoadState = mutableStateOf<LoadState>(LoadState.NoLoading)
    
    // Payment loading state
    val payLoadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    
    // Pending order
    val pendingOrder = mutableStateOf<Any?>(null)
    
    // Shop setting
    val shopSetting = mutableStateOf<ShopSettingModel?>(null)

    // Order detail data
    val orderDetail = mutableStateOf<PhoneParentOrderDetailModel?>(null)

    // Cancel order dialog
    val showCancelDialog = mutableStateOf(false)
    
    // Print dialog
    val showPrintDialog = mutableStateOf(false)
    
    // Order cancellation dialog state
    val cancelReason = mutableStateOf("")
    val remarkText = mutableStateOf("")  // Remark input for order detail page
    
    val showConfirmDialog = mutableStateOf(false)  // Order confirmation dialog
    
    // Print state for parent order detail page
    val isPrinting = mutableStateOf(false)
    /**
     * Pay dialog visibility, kept apart from the cancel, print and confirm dialogs so each can
     * open on its own.
     */
    val showPayDialog = mutableStateOf(false)
    /**
     * Dish the user is acting on. It is null when no dish is selected.
     */
    val selectedDish = mutableStateOf<DishItem?>(null)
}
