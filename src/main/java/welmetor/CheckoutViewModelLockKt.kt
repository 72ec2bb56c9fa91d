/*
 * Extension functions on CheckoutViewModel lock an order before an ECR payment and release that
 * lock afterwards. lockOrderBeforeStartPay reports true only when the repository lock call
 * succeeds in time. orderCheckoutUnLock runs the unlock in viewModelScope and shows loading text
 * in busyFlag. On success it runs onSuccess and refreshes; on failure it runs onFailure and adds
 * an unlock-failed note to orderNoState. showOrderLockedDialog lets the user choose between that
 * unlock and a reload, while orderWelmeTor starts the unlock directly.
 */
package welmetor

import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewModelScope
import app.commonconfirm.CommonConfirmController
import app.commonconfirm.CommonConfirmParams
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.fensaren.data.pay.pax_si.model.PaxEcrPayingModel
import com.fensaren.data.pay.pax_si.model.isNotEmpty
import com.fensaren.phone_checkout.R
import com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun CheckoutViewModel.lockOrderBeforeStartPay(paxEcrPayingModel: PaxEcrPayingModel?): Boolean {
    // Returns false with no repository call when the paying model is null or empty.
    if (paxEcrPayingModel == null || !paxEcrPayingModel.isNotEmpty()) return false
    // A lock request that takes longer than a minute counts as failed
    return withTimeoutOrNull(1000 * 60L) {
        // A timeout gives null and a failed call gives false, so the == true check turns both into
        // false.
        checkoutRepository.orderWelmeTor(
            currentUser?.shopId ?: "",
            paxEcrPayingModel.orderId,
            paxEcrPayingModel.requestEcrReferenceNumber,
            GsonUtils.toJson(paxEcrPayingModel)
        ).isSuccess
    } == true
}

internal fun CheckoutViewModel.orderCheckoutUnLock(onFailure: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
    viewModelScope.launch {
        busyFlag.value = StringUtils.getString(R.string.common_loading)
        val result = checkoutRepository.orderCheckoutUnLock(
            currentUser?.shopId ?: "",
            orderDetail?.id ?: ""
        )
        if (result.isSuccess) {
            onSuccess?.invoke()
            // busyFlag is cleared in both outcome branches so the loading text does not stay.
            busyFlag.value = ""
            refresh()
        }
        result.exceptionOrNull()?.let {
            onFailure?.invoke()
            busyFlag.value = ""
            orderNoState.run {
                // Existing text gets a ';' separator, so "A001" becomes "A001;" followed by the
                // unlock-failed string.
                if (value.isNotEmpty()) {
                    value += ";" + StringUtils.getString(R.string.ecr_unlock_failed)
                } else {
                    value = StringUtils.getString(R.string.ecr_unlock_failed)
                }
            }
        }
    }
}

internal fun CheckoutViewModel.selectPayType() {
    // Sets payMode to the pay-type selection value, then refresh() reloads the state.
    payMode.value = "select_pay_type"
    refresh()
}

internal fun CheckoutViewModel.showOrderLockedDialog() {
    // Back press and outside taps cannot close this dialog, so the user must choose: confirm
    // unlocks the order and cancel reloads it.
    busyFlag.value = ""
    CommonConfirmController.showDialog(
        CommonConfirmParams(
            title = StringUtils.getString(R.string.ecr_order_locked),
            content = StringUtils.getString(R.string.ecr_order_locked_tips, paxEcrPayingModel.deviceSn),
            confirmButtonText = StringUtils.getString(R.string.common_yes),
            cancelButtonText = StringUtils.getString(R.string.common_no),
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
            onConfirm = {
                orderCheckoutUnLock()
            },
            onCancel = {
                loadOrder()
            }
        )
    )
}

/**
 * An order that still carries paying info but is no longer flagged as paying holds a stale ECR
 * lock: release it.
 */
internal fun CheckoutViewModel.orderWelmeTor() {
    // Passes no callbacks, so the result shows only through busyFlag, refresh and orderNoState.
    orderCheckoutUnLock()
}
