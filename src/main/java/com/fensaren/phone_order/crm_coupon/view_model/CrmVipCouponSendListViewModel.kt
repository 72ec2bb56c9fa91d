/*
 * Holds the state for a screen that lists coupons and sends one to a single CRM user. initPage has
 * to run first. It stores the shop and CRM user ids, loads the local user and builds a paged
 * coupon flow cached in viewModelScope, moving loadState from Loading to Completed. Selecting a
 * coupon opens a confirm dialog. Confirming closes the dialog, sends the coupon through the
 * repository and reports the outcome in message while sending is true.
 */
package com.fensaren.phone_order.crm_coupon.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.crm.model.CouponSendListItemModel
import com.fensaren.data.crm.repository.CRMRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_order.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CrmVipCouponSendListViewModel(
    private val userRepository: UserRepository,
    private val crmRepository: CRMRepository,
) : ViewModel() {

    val loadState: MutableState<LoadState> = mutableStateOf(LoadState.NoLoading)
    private val events = MutableStateFlow<EventModel<String>?>(null)

    var user: User? = null

    var pagedCoupons: Flow<PagingData<CouponSendListItemModel>>? = null

    var selectedCoupon: CouponSendListItemModel? = null
        private set
    fun selectCoupon(item: CouponSendListItemModel) {
        selectedCoupon = item
        showConfirmDialog.value = true
    }

    val showConfirmDialog: MutableState<Boolean> = mutableStateOf(false)
    fun clearSelection() {
        selectedCoupon = null
        showConfirmDialog.value = false
    }

    var shopId = ""
        private set
    var crmUserId = ""
        private set
    val message = mutableStateOf("")
    val sending = mutableStateOf(false)
    fun confirmSendCoupon() {
        // The id is read before clearSelection sets selectedCoupon to null. With no selection it
        // falls back to an empty string.
        val couponId = selectedCoupon?.id ?: ""
        clearSelection()
        sending.value = true
        viewModelScope.launch {
            // The missing user fields default to empty strings, so a send started before
            // initPage's coroutine has loaded the user still goes out, just with blank user data.
            crmRepository.sendCoupon(
                supplierId = user?.supplierId ?: "",
                couponId = couponId,
                userId = user?.userId ?: "",
                userName = user?.username ?: "",
                shopId = shopId,
                crmUserIds = listOf(crmUserId),
            ).run {
                if (isSuccess) {
                    message.value = StringUtils.getString(R.string.common_success)
                }
                // This is checked separately from isSuccess, so message keeps its previous text
                // when neither branch applies.
                if (exceptionOrNull() != null) {
                    message.value = StringUtils.getString(R.string.common_fail)
                }
            }
            sending.value = false
        }
    }

    fun initPage(shopId: String, crmUserId: String) {
        this.shopId = shopId
        this.crmUserId = crmUserId
        loadState.value = LoadState.Loading
        viewModelScope.launch {
            user = userRepository.getUserInfoFromLocal()?.user
            // pagedCoupons stays null until this coroutine reaches this line, so the UI should
            // read it only once loadState is Completed.
            pagedCoupons = crmRepository.getCouponSendList(shopId = shopId).cachedIn(viewModelScope)
            loadState.value = LoadState.Completed
        }
    }
}
