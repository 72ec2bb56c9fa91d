/*
 * Holds the Compose state for a history online order detail screen, built on PrinterBaseViewModel.
 * It hands that base class its repositories and passes null for one constructor slot. This class
 * only declares observable fields: load and refresh states, an event flow, a pending action, the
 * shop setting, the order detail and two visibility flags.
 */
package com.fensaren.phone_order.history_online_order_detail.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import bririnex.BririNexRepository
import com.fensaren.data.online_pay.repository.OnlinePayRepository
import com.fensaren.data.order.model.OnlineOrderDetailModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.shop.model.ShopSettingModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_common.printer.view_model.PrinterBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class HistoryOnlineOrderDetailViewModel(
    orderRepository: OrderRepository,
    shopRepository: ShopRepository,
    userRepository: UserRepository,
    bririNexRepository: BririNexRepository,
    printerRepository: PrinterRepository,
    onlinePayRepository: OnlinePayRepository,
) : PrinterBaseViewModel(
    printerRepository,
    bririNexRepository,
    userRepository,
    shopRepository,
    orderRepository,
    null,
    onlinePayRepository
) {
    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.NoLoading)
    val refreshState: MutableState<LoadState> = mutableStateOf(LoadState.NoLoading)
    /**
     * The flow starts at null, so collectors have to skip that first value. The star projection
     * allows events with any payload type.
     */
    val events = MutableStateFlow<EventModel<*>?>(null)
    /**
     * Typed Any?, so a reader must check the stored value's type before acting on it.
     */
    val pendingAction = mutableStateOf<Any?>(null)

    val shopSetting = mutableStateOf<ShopSettingModel?>(null)

    val orderDetail = mutableStateOf<OnlineOrderDetailModel?>(null)
    val dialogVisible = mutableStateOf<Boolean>(false)
    val confirmVisible = mutableStateOf<Boolean>(false)
}
