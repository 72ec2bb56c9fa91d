/*
 * Holds screen state for an online order: a Compose-observed tab index and load state, starting at
 * 0 and NoLoading.
 */
package com.fensaren.phone_order.online_order.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.order.repository.OrderRepository
import com.fensaren.phone_common.model.LoadState

class OnlineOrderDetailViewModel(val orderRepo: OrderRepository) : ViewModel() {
    val tabIndex = mutableStateOf(0)
    var loadState = mutableStateOf<LoadState>(LoadState.NoLoading)
    /**
     * Plain vars; assigning them does not trigger recomposition.
     */
    var orderId = ""
    var orderNote = ""
}
