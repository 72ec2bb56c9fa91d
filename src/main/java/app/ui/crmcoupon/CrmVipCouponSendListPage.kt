/*
 * Shows a paged list of CRM coupons that can be sent, and confirms sending one through a dialog.
 * Both composables fetch the same view model, which holds the load state, the paged coupons, the
 * selected coupon and the dialog, toast and sending flags. Tapping a row's button selects that
 * coupon. The view model then decides whether the confirm dialog opens. Cancel and confirm call
 * back into the view model, and its message and sending state drive the toast and the loading
 * overlay.
 */
package app.ui.crmcoupon

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.theme.ThemeColors
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.fensaren.phone_order.R
import com.fensaren.phone_order.crm_coupon.view_model.CrmVipCouponSendListViewModel
import coupon.ui.CrmCouponOperatorConfirmDialog
import coupon.ui.CrmCouponItemView
import ui.view.CommonAppBar
import ui.view.CommonLoading
import ui.view.CommonPageStateView
import ui.view.CommonToast

/** CRM发券列表页面 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CrmVipCouponSendListPage(){
    // With no key, viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // this and PageContentView share one view model and its state.
    val viewModel: CrmVipCouponSendListViewModel = viewModel()
    // The content padding from Scaffold is not applied, as the SuppressLint notes. The app bar
    // adds the status bar height itself, converted from pixels to dp.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CommonAppBar(modifier = Modifier
                .background(Color.White)
                .padding(top = SizeUtils.px2dp(BarUtils.getStatusBarHeight().toFloat()).dp),
                title = stringResource(id = R.string.crm_vip_send_new_coupon),
            )
        },
        backgroundColor = ThemeColors.textHint,
        content = {
            CommonPageStateView(
                viewModel.loadState.value,
            ) {
                // The view model's loadState goes to CommonPageStateView, and the list is passed
                // in as its content.
                PageContentView()
            }
        }
    )
}

/**页面内容*/
@Composable
internal fun PageContentView(){
    val viewModel: CrmVipCouponSendListViewModel = viewModel()
    // If pagedCoupons is null, nothing is collected and the list below stays empty.
    val lazyPagingItems = viewModel.pagedCoupons?.collectAsLazyPagingItems()
    LazyColumn(modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = 6.dp)){
        if (lazyPagingItems != null) {
            items(lazyPagingItems.itemCount) { index ->
                val item = lazyPagingItems[index]
                // An index whose item has not loaded yet gives null here.
                val discountRuleInfo = item?.discount_rule_info
                // Rows with a null item or no discount_rule_info are skipped and draw nothing, so
                // they take no space.
                if(item != null && discountRuleInfo != null){
                    val title = item.title?:""
                    val discountType = item.discount_type?:""
                    val discountRuleInfoObj = discountRuleInfo
                    val usingTimeRuleObj = item.using_time_rule
                    // A missing using_time_rule or expired_interval falls back to 0. The label
                    // then reads as the time-period text followed by " 0".
                    val expiredInterval = (usingTimeRuleObj?.expired_interval)?:0
                    val whenUse = item.using_time_rule?.when_use
                    CrmCouponItemView(outerPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
                        padding = PaddingValues(start = 14.dp, top = 16.dp, bottom = 16.dp),
                        rightWidth = 98.dp,
                        minHeight = 125.dp,
                        titleStyle = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.W500
                        ),
                        title = title,
                        discountType = discountType,
                        condition = discountRuleInfoObj.min_consumption,
                        maxDiscount = discountRuleInfoObj.max_discount,
                        amount = discountRuleInfoObj.discount,
                        percent = discountRuleInfoObj.discount_percent,
                        rightCenterText = "${stringResource(id = R.string.crm_vip_time_period)} $expiredInterval",
                        delivery = whenUse,
                        buttonTitle = stringResource(id = R.string.crm_vip_send),
                        onClickPack = {
                            viewModel.selectCoupon(item)
                        },
                    )
                }
            }
        }
    }
    // The dialog is drawn only if a coupon is selected and it has a discount rule. Otherwise
    // nothing shows, even when the flag is true.
    if (viewModel.showConfirmDialog.value) {
        val couponItem = viewModel.selectedCoupon
        val discountRuleInfo = couponItem?.discount_rule_info
        if (couponItem != null && discountRuleInfo != null) {
            // The dialog shows the same fields as the list row, with the same fallbacks: empty
            // title and type, and an interval of 0.
            CrmCouponOperatorConfirmDialog(
                title = stringResource(id = R.string.crm_vip_send_coupon),
                couponTitle = couponItem.title?:"",
                discountType = couponItem.discount_type?:"",
                discountValue = discountRuleInfo.discount,
                discountRate = discountRuleInfo.discount_percent,
                subtitle = "${stringResource(id = R.string.crm_vip_time_period)} ${(couponItem.using_time_rule?.expired_interval)?:0}",
                remark = couponItem.using_time_rule?.when_use,
                confirmText = stringResource(id = R.string.crm_vip_send),
                onCancel = {
                    viewModel.clearSelection()
                },
                onConfirm = {
                    viewModel.confirmSendCoupon()
                }
            )
        }
    }
    // Any non-blank message shows a toast. Dismissing it sets the message to an empty string,
    // which removes the toast on the next recomposition.
    if (!viewModel.message.value.isBlank()) {
        CommonToast(text = viewModel.message.value, onDismissRequest = {
            viewModel.message.value = ""
        })
    }
    // A full-size loading layer is shown for as long as the view model reports a send in progress.
    if (viewModel.sending.value) {
        CommonLoading(modifier = Modifier.fillMaxSize()
            .background(ThemeColors.border))
    }
}
