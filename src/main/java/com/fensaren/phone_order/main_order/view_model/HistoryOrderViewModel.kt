/*
 * Holds screen state for order history as Compose state: a load state, a page index starting at 0
 * and a refreshing flag starting false. The two repositories are public constructor properties.
 */
package com.fensaren.phone_order.main_order.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.fensaren.data.shop.repository.ShopRepository
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.LoadState

class HistoryOrderViewModel(
    val userRepository: UserRepository,
    val shopRepository: ShopRepository,
) : ViewModel() {

    // 加载状态
    var loadState = mutableStateOf<LoadState>(LoadState.NoLoading)

    // 当前页码
    val pageIndex = mutableStateOf(0)

    // 刷新
    val refreshing = mutableStateOf(false)

}
