/*
 * Holds eight receipt rows, one per paper type, each starting at quantity zero, in a Compose
 * snapshot list. Incoming quantities are copied onto the row with the same paper type. Finishing
 * returns only the rows with a positive quantity to the caller as the "result" extra, then closes
 * the activity.
 */
package com.fensaren.phone_printer.printer_receipt.order_receipt.view_model

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.fensaren.phone_common.printer.PaperType
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel

class OrderReceiptViewModel : ViewModel() {
    val receiptModels: SnapshotStateList<OrderReceiptModel> = mutableStateListOf(
        OrderReceiptModel(pagerType = PaperType.customer_dine_in, quantity = 0),
        OrderReceiptModel(pagerType = PaperType.customer_take_away, quantity = 0),
        OrderReceiptModel(pagerType = PaperType.customer_delivery, quantity = 0),
        OrderReceiptModel(pagerType = PaperType.customer_self_pick_up, quantity = 0),
        OrderReceiptModel(pagerType = PaperType.customer_self_delivery, quantity = 0),
        OrderReceiptModel(pagerType = PaperType.pre_checkout, quantity = 0),
        OrderReceiptModel(pagerType = PaperType.checkout, quantity = 0),
        OrderReceiptModel(pagerType = PaperType.report, quantity = 0)
    )

    fun updateQuantities(paramsOrderReceiptList: ArrayList<OrderReceiptModel>) {
        // first throws NoSuchElementException if an incoming paper type has no row; if a paper
        // type appears twice, the later quantity wins.
        paramsOrderReceiptList.forEach { order ->
            receiptModels.first { it.pagerType == order.pagerType }.quantity = order.quantity
        }
    }

    fun finishWithResult(activity: Activity) {
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(
                "result",
                ArrayList(
                    receiptModels.filter {
                        // Zero rows are dropped, so dine-in 2 and checkout 0 return one item; if
                        // every row is zero, the list is empty.
                        it.quantity > 0
                    }
                )
            )
        )
        // setResult must come before finish so the result reaches the caller.
        activity.finish()
    }
}
