/*
 * Builds a Compose screen that lists a customer's redeemable coupons under a header, with
 * pull-to-refresh and a redeem confirmation flow. CrmVipRedeemPage wraps the content in a Scaffold
 * whose body is gated by the view model's loadState. PageContentView collects the paging flow,
 * refreshes the list on "refresh_list" events, and draws the dialog, toast and loading overlay
 * from view-model state. Both composables call viewModel() from the same owner, so they share one
 * CrmVipRedeemViewModel instance. Tapping a row calls showCouponDetail; the dialog then calls
 * either confirmRedeem or hideCouponDetail.
 */
package com.fensaren.phone_order.crm_coupon.ui.page

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.fensaren.phone_order.R
import com.fensaren.phone_order.crm_coupon.view_model.CrmVipRedeemViewModel
import coupon.ui.CrmCouponOperatorConfirmDialog
import coupon.ui.CrmCouponItemView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.theme.ThemeColors
import app.ui.crmcoupon.CrmVipRedeemComposables
import ui.view.CommonAppBar
import ui.view.CommonLoading
import ui.view.CommonToast
import ui.view.CommonPageStateView

/**
 * The content lambda ignores the PaddingValues that Scaffold passes in, which is the lint warning
 * being suppressed.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CrmVipRedeemPage() {
    val viewModel = viewModel<CrmVipRedeemViewModel>()

    // Converts the status bar height from px to dp so it can pad the app bar, e.g. 72px at density
    // 3 gives 24dp.
    val statusBarSize = SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat())
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CommonAppBar(
                modifier = Modifier
                    .background(ThemeColors.selectedColor)
                    .padding(top = statusBarSize.dp),
                title = "VIP",
                titleColor = Color.White,
                backIcon = R.drawable.ic_common_back_white,
                backgroundColor = ThemeColors.selectedColor
            )
        },
        backgroundColor = Color.White
    ) {
        // Page content is shown only for the state reported by loadState; other states are handled
        // by CommonPageStateView.
        CommonPageStateView(
            viewModel.loadState.value
        ) {
            PageContentView()
        }
    }
}

@Composable
internal fun PageContentView() {
    val viewModel = viewModel<CrmVipRedeemViewModel>()
    // pagingFlow may be null; then no coupon rows are emitted and refresh() calls become no-ops,
    // but the header item still shows.
    val lazyCouponList = viewModel.pagingFlow?.collectAsLazyPagingItems()

    // The key is the paging items' hash, so the collector restarts when a new LazyPagingItems
    // instance is produced and refreshes act on the current list; events other than
    // "refresh_list", and null events, are ignored.
    LaunchedEffect(lazyCouponList.hashCode()) {
        viewModel.eventFlow.collect { event ->
            when (event?.event) {
                "refresh_list" -> {
                    lazyCouponList?.refresh()
                }
            }
        }
    }
    val listState = rememberLazyListState()
    val isAtTop = remember { mutableStateOf(true) }
    // 仅当列表滚动到顶部时允许下拉刷新
    LaunchedEffect(listState) {
        // Emits true only when the first item is visible with zero scroll offset;
        // distinctUntilChanged skips repeated values so the state is written only on transitions.
        snapshotFlow { listState.firstVisibleItemScrollOffset }
            .map { it == 0 && listState.firstVisibleItemIndex == 0 }
            .distinctUntilChanged()
            .collect { isAtTop.value = it }
    }
    // The indicator spins while the paging refresh load is Loading; with a null list the condition
    // is false.
    val pullRefreshState = rememberSwipeRefreshState(
        isRefreshing = lazyCouponList?.loadState?.refresh is LoadState.Loading
    )
    // A swipe calls refreshPage on the view model rather than refreshing the list directly, and
    // swiping is allowed only while isAtTop is true.
    SwipeRefresh(
        state = pullRefreshState,
        onRefresh = {
            viewModel.refreshPage()
        },
        modifier = Modifier.fillMaxSize(),
        swipeEnabled = isAtTop.value,
        indicator = { state, trigger -> SwipeRefreshIndicator(state, trigger) }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The customer's header: counts, contact details and the send-coupon entry.
            item(content = CrmVipRedeemComposables.itemContent)
            // 6dp gap between the header item and the first coupon row.
            item {
                Spacer(modifier = Modifier.height(6.dp))
            }
            lazyCouponList?.let {
                // Reading it[index] also tells paging which index is on screen, which can trigger
                // loading further pages as the user scrolls.
                items(count = it.itemCount, key = it.itemKey()) { index ->
                    val couponVite = it[index]
                    // A row is drawn only when both the item and its coupon_info are non-null;
                    // otherwise the slot composes nothing.
                    couponVite?.coupon_info.let { couponInfo ->
                        couponVite?.let { viteCoupon ->
                            if (couponInfo != null) {
                                // The right-hand text is the expiry label, a space, then end_time
                                // formatted as yyyy-MM-dd; a null end_time becomes 0L and formats
                                // as the epoch date in the device time zone.
                                CrmCouponItemView(
                                    outerPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
                                    padding = PaddingValues(start = 14.dp, top = 12.dp, bottom = 12.dp),
                                    title = couponInfo.title ?: "",
                                    condition = couponInfo.discount_rule?.min_consumption,
                                    maxDiscount = couponInfo.discount_rule?.max_discount,
                                    discountType = couponInfo.discount_type ?: "",
                                    amount = couponInfo.discount_rule?.discount,
                                    percent = couponInfo.discount_rule?.discount_percent,
                                    rightCenterText = StringBuilder().append(stringResource(R.string.crm_vip_expire_date)).append(
                                        ' '
                                    ).append(viteCoupon.end_time.let { time -> TimeUtils.millis2String(time?:0L, "yyyy-MM-dd") }).toString(),
                                    buttonTitle = stringResource(R.string.crm_vip_redeem),
                                    onClickPack = {
                                        viewModel.showCouponDetail(viteCoupon)
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // 显示确认弹窗
    if (viewModel.couponDetailVisible.value) {
        // The dialog needs couponDetailVisible to be true and selectedCoupon's coupon_info to be
        // non-null; a non-null coupon_info implies selectedCoupon is non-null, which the !! reads
        // below rely on.
        viewModel.selectedCoupon?.coupon_info.let { couponInfo ->
            if (couponInfo != null) {
                CrmCouponOperatorConfirmDialog(
                    title = stringResource(R.string.crm_vip_coupon_redeem),
                    couponTitle = couponInfo.title ?: "",
                    endTime = viewModel.selectedCoupon!!.end_time,
                    discountType = couponInfo.discount_type ?: "",
                    discountValue = couponInfo.discount_rule?.discount,
                    discountRate = couponInfo.discount_rule?.discount_percent,
                    subtitle = StringBuilder().append(stringResource(R.string.crm_vip_expire_date)).append(
                        ' '
                    ).append(viewModel.selectedCoupon!!.end_time.let { time -> TimeUtils.millis2String(time?:0L, "yyyy-MM-dd") }).toString(),
                    confirmText = stringResource(R.string.crm_vip_redeem),
                    onConfirm = {
                        viewModel.confirmRedeem()
                    },
                    onCancel = {
                        viewModel.hideCouponDetail()
                    }
                )
            }
        }
    }

    // Toast消息
    if (viewModel.redeemMessage.value.isNotBlank()) {
        // Shown while redeemMessage is non-blank; dismissing clears it, which removes the toast on
        // the next recomposition.
        CommonToast(
            text = viewModel.redeemMessage.value,
            onDismissRequest = {
                viewModel.redeemMessage.value = ""
            }
        )
    }

    // Loading指示器
    if (viewModel.isRedeeming.value) {
        // Emitted after the list, so this full-size overlay is drawn over it while isRedeeming is
        // true.
        CommonLoading(
            modifier = Modifier.fillMaxSize()
                .background(ThemeColors.border)
        )
    }
}
