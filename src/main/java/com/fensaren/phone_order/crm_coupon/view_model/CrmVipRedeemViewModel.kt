/*
 * Backs a VIP coupon-redeem screen. initPage reads the locally stored user to set shopId and the
 * send-coupon permission, then loads a customer by id, or first resolves a coupon code to its
 * owner and opens that coupon's detail. getCrmUserInfo rebuilds the paged unused-coupon flow and
 * refreshes the customer, coupon count and visit count. showCouponDetail selects a coupon, and
 * confirmRedeem redeems it; on success refreshPage emits a list-refresh event and reloads the same
 * data. The other calls use shopId and userId, so initPage must run first.
 */
package com.fensaren.phone_order.crm_coupon.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.blankj.utilcode.util.StringUtils.getString
import com.fensaren.data.crm.exception.CrmRedeemCouponShopException
import com.fensaren.data.crm.exception.CrmRedeemCouponStateException
import com.fensaren.data.crm.model.CouponListItemModel
import com.fensaren.data.crm.model.CustomerModel
import com.fensaren.data.crm.repository.CRMRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.phone_common.model.EventModel
import com.fensaren.phone_common.model.LoadState
import com.fensaren.phone_order.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.crm.query.CrmQueryParams

class CrmVipRedeemViewModel(
    private val userRepository: UserRepository,
    private val crmRepository: CRMRepository
) : ViewModel() {
    /**
     * Goes from NoLoading to Loading, then to Completed, or to Empty only when a coupon-code
     * lookup fails.
     */
    val loadState = mutableStateOf<LoadState>(LoadState.NoLoading)
    var customer: CustomerModel? = null
    val availableCouponCount = mutableStateOf(0)
    val visitCount = mutableStateOf(0)

    /**
     * Holds the latest event. refreshPage sets it to "refresh_list".
     */
    val eventFlow = MutableStateFlow<EventModel<String>?>(null)
    /**
     * Null until getCrmUserInfo first runs, then replaced with a new flow on every call.
     */
    var pagingFlow: Flow<PagingData<CouponListItemModel>>? = null

    var user: User? = null
    var userId = ""
    var shopId = ""

    /**
     * Read-only from outside. Only showCouponDetail and hideCouponDetail change it.
     */
    var selectedCoupon: CouponListItemModel? = null
        private set
    val couponDetailVisible = mutableStateOf(false)
    val redeemMessage = mutableStateOf("")
    val isRedeeming = mutableStateOf(false)
    val canSendCoupon = mutableStateOf(false)

    fun showCouponDetail(item: CouponListItemModel) {
        selectedCoupon = item
        couponDetailVisible.value = true
    }

    fun hideCouponDetail() {
        selectedCoupon = null
        couponDetailVisible.value = false
    }

    fun confirmRedeem() {
        // The id is read before hideCouponDetail clears the selection. It falls back to an empty
        // string when nothing is selected.
        val userCouponId = selectedCoupon?.user_coupon_id ?: ""
        hideCouponDetail()
        isRedeeming.value = true
        viewModelScope.launch {
            val result = crmRepository.redeemCoupon(
                supplierId = user?.supplierId ?: "",
                userCouponId,
                userId = user?.userId ?: "",
                userName = user?.username ?: "",
                shopId = shopId
            )
            // Only success reloads the page. Failures leave the data as it is and only set a
            // message.
            if (result.isSuccess) {
                redeemMessage.value = getString(R.string.crm_vip_redeem_successfully)
                refreshPage()
            }
            result.exceptionOrNull()?.let {
                // State and shop exceptions get the check-the-coupon tip. Any other failure gets
                // the generic failure message.
                if (it is CrmRedeemCouponStateException || it is CrmRedeemCouponShopException){
                    redeemMessage.value = getString(R.string.crm_vip_coupon_check_tips)
                } else {
                    redeemMessage.value = getString(R.string.crm_vip_redeem_tips_fail)
                }
            }
            // Cleared after either outcome, once the request has finished.
            isRedeeming.value = false
        }
    }

    // Loads the unused coupon list, then fetches customer detail, coupon count and visit count in parallel.
    suspend fun getCrmUserInfo(userId: String) {
        withContext(Dispatchers.IO) {
            // cachedIn(viewModelScope) keeps the loaded pages shared across collectors until the
            // ViewModel is cleared. Each call builds a fresh flow with the current shopId.
            pagingFlow = crmRepository.getCouponList(
                CrmQueryParams.buildQueryParamsWithDefaults(crmRepository,
                    customerId = userId,
                    shopIds = shopId,
                    statuses = listOf("unused")
                )
            ).cachedIn(viewModelScope)
            // The three requests run at the same time, and awaitAll waits for all of them. Each
            // one writes its value only on success, so a failed request keeps the earlier value,
            // for example 0 before the first load.
            awaitAll(
                async {
                    crmRepository.getUserDetail(userId).also {
                        if (it.isSuccess) customer = it.getOrThrow()
                    }
                },
                async {
                    crmRepository.getAvailableCouponCount(userId, shopId).also {
                        if (it.isSuccess) availableCouponCount.value = it.getOrThrow()
                    }
                },
                async {
                    crmRepository.getVisitCount(userId, shopId).also {
                        if (it.isSuccess) visitCount.value = it.getOrThrow()
                    }
                }
            )
        }
    }

    fun initPage(userCouponCode: String?, userId: String?) {
        loadState.value = LoadState.Loading
        viewModelScope.launch {
            user = userRepository.getUserInfoFromLocal()?.user
            shopId = user?.shopId ?: ""
            // False when the user or its items list is null.
            canSendCoupon.value = user?.items?.contains("send_coupon") ?: false
            // With no usable code, the passed userId is used directly, or an empty string when it
            // is null.
            if (userCouponCode.isNullOrBlank()) {
                this@CrmVipRedeemViewModel.userId = userId ?: ""
                getCrmUserInfo(this@CrmVipRedeemViewModel.userId)

                loadState.value = LoadState.Completed
            } else {
                // With a code, the customer id comes from the coupon's user_id, so detail must
                // load before the customer data.
                crmRepository.getCouponDetail(userCouponCode, shopId).also {
                    if (it.isSuccess) {
                        val data = it.getOrThrow()
                        this@CrmVipRedeemViewModel.userId = data.user_id ?: ""
                        getCrmUserInfo(this@CrmVipRedeemViewModel.userId)

                        loadState.value = LoadState.Completed
                        // Opened only after the loads finish, using a list item built from the
                        // fetched detail fields.
                        showCouponDetail(
                            CouponListItemModel(
                                data.code,
                                data.coupon_info,
                                data.end_time,
                                data.status,
                                data.user_coupon_id
                            )
                        )
                    } else {
                        loadState.value = LoadState.Empty
                    }
                }
            }
        }
    }

    fun refreshPage() {
        viewModelScope.launch {
            // The event is set before the reload starts, so observers can refresh the list while
            // the counts are still loading.
            eventFlow.value = EventModel("refresh_list")
            getCrmUserInfo(userId)
        }
    }
}
