/*
 * Shows an order-receipt settings screen: one row per receipt model from OrderReceiptViewModel,
 * each with a quantity stepper, and a bottom save button. Quantities flow from
 * viewModel.receiptModels into ReceiptConfigItem rows, which keep their own displayed count and
 * report every change back through a callback that writes item.quantity. Tapping save hands the
 * current Activity to finishWithResult, so the edited quantities must already be in the models by
 * then.
 */
package com.fensaren.phone_printer.printer_receipt.order_receipt.ui.page

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTypography
import app.theme.ThemeColors
import app.ui.ext.clickableNoIndication
import com.fensaren.phone_common.ui.view.ButtonSize
import com.fensaren.phone_printer.R
import com.fensaren.phone_printer.bluetooth_printer.printer.model.getPaperTypeName
import com.fensaren.phone_printer.printer_receipt.order_receipt.view_model.OrderReceiptViewModel
import printer.receipt.ui.OrderReceiptPageSingletons
import ui.view.CommonButton

@Composable
fun OrderReceiptPage() {
    // 获取Context
    val context = LocalContext.current as Activity
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same models
    // survive recomposition and are the ones read again when saving.
    val viewModel = viewModel<OrderReceiptViewModel>()

    // The top bar is a shared lambda, so it is not rebuilt on each recomposition of this page.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = OrderReceiptPageSingletons.orderReceiptPageLambda,
        bottomBar = {
            // 底部按钮
            Column(modifier = Modifier.fillMaxWidth()) {
                // A 1dp hint-coloured line separates the scrolling list from the fixed save button
                // above it.
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = ThemeColors.textHint)

                // 底部按钮
                CommonButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    text = stringResource(R.string.common_save),
                    size = ButtonSize.Large,
                    onClick = {
                        viewModel.finishWithResult(context)
                    },
                )
            }
        },
        backgroundColor = Color.White
    ) { paddingValues ->
        val configList = viewModel.receiptModels
        // 主体部分
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = paddingValues
        ) {
            // Rows are built by index over the list, and each one shows the model at that
            // position.
            items(configList.size) { index ->
                val item = configList[index]
                ReceiptConfigItem(item.getPaperTypeName(), item.quantity) {
                    // The row already shows its own count, so this assignment only stores the new
                    // value on the model for finishWithResult to use later.
                    item.quantity = it
                }
            }
        }
    }
}

@Composable
fun ReceiptConfigItem(
    title: String, count: Int,
    onCountChanged: (Int) -> Unit
) {
    // remember has no key, so count is read only on the first composition, and later changes to
    // the parameter do not reset the displayed value.
    val cacheCount = remember { mutableStateOf(count) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = AppTypography.body.copy(color = ThemeColors.primary),
        )
        // The minus icon shows its disabled look exactly when the count is 0, which is the same
        // value the click guard below rejects.
        Image(
            painter = painterResource(
                if (cacheCount.value == 0) R.drawable.ic_printer_sub_unable
                else R.drawable.ic_printer_sub_enable
            ),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clickableNoIndication {
                    // The lower bound is 0: at 1 a tap gives 0 and reports 0, and at 0 a tap does
                    // nothing and reports nothing.
                    if (cacheCount.value > 0) {
                        cacheCount.value -= 1
                        // The callback runs after the state update, so it always receives the new
                        // count.
                        onCountChanged(cacheCount.value)
                    }
                }
        )


        // 数量
        Text(
            text = cacheCount.value.toString(),
            style = AppTypography.body.copy(color = ThemeColors.primary),
        )
        // The plus icon switches to its disabled look at 5 or more, which matches the upper limit
        // checked below.
        Image(
            painter = painterResource(
                if (cacheCount.value >= 5) R.drawable.ic_printer_add_unable
                else R.drawable.ic_printer_add_enable
            ),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .clickableNoIndication {
                    // The upper bound is 5: at 4 a tap gives 5 and reports it, and at 5 the tap is
                    // ignored.
                    if (cacheCount.value < 5) {
                        cacheCount.value += 1
                        onCountChanged(cacheCount.value)
                    }
                }
        )
    }
}
