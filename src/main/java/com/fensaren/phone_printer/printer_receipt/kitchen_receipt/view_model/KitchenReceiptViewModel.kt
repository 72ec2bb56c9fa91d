/*
 * Edits the settings of a kitchen receipt: print quantities for three paper types, whether all
 * products are printed or only a dish-id list, and an optional remark. loadReceipt seeds this
 * state from an existing receipt, and the setters change it as the user edits. finishWithReceipt
 * packs the state into a KitchenReceiptModel and returns it to the calling activity under
 * "result". printReceipt opens the dish selection screen with the current choice, and
 * setPrintAllProducts applies the answer that screen returns.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.printer.nav.PrinterNavigator

import com.fensaren.phone_common.printer.PaperType
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel

class KitchenReceiptViewModel : ViewModel() {
    private var spuList: List<String>? = null
    var isEditMode = false
        private set
    /**
     * -1 marks a new receipt; loadReceipt treats any id of 0 or more as edit mode.
     */
    private var receiptId = -1
    val deliveryReceipt = OrderReceiptModel(PaperType.kitchen_delivery, 0)
    val removeDishReceipt = OrderReceiptModel(PaperType.kitchen_remove_dish, 0)
    val preparationReceipt = OrderReceiptModel(PaperType.kitchen_preparation, 0)
    val printAllProductsState = mutableStateOf(true)
    val remarkEnabledState = mutableStateOf(false)
    val remarkState = mutableStateOf("")

    fun setPreparationQuantity(quantity: Int) {
        preparationReceipt.quantity = quantity
    }

    fun finishWithReceiptId(activity: Activity) {
        // Returns only the id, with no papers and print-all off.
        val result = KitchenReceiptModel(receiptId, emptyList(), false)
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("result", result)
        )
        activity.finish()
    }

    fun loadReceipt(receipt: KitchenReceiptModel?) {
        // A null receipt leaves every field at its default.
        receipt ?: return

        receiptId = receipt.id
        isEditMode = receiptId >= 0
        // Paper types absent from receiptList keep their current quantity, and other types are
        // ignored.
        for (result in receipt.receiptList) {
            when (result.pagerType) {
                PaperType.kitchen_delivery -> deliveryReceipt.quantity = result.quantity
                PaperType.kitchen_preparation -> preparationReceipt.quantity = result.quantity
                PaperType.kitchen_remove_dish -> removeDishReceipt.quantity = result.quantity
                else -> Unit
            }
        }
        printAllProductsState.value = receipt.isPrintAllProducts
        spuList = receipt.spuList
        // A blank remark disables the remark but leaves the previous remarkState text in place.
        remarkEnabledState.value = !receipt.remark.isNullOrBlank()
        if (remarkEnabledState.value) {
            remarkState.value = receipt.remark.orEmpty()
        }
    }

    fun finishWithReceipt(activity: Activity) {
        val receiptList = mutableListOf<OrderReceiptModel>()

        if (deliveryReceipt.quantity > 0) receiptList.add(deliveryReceipt)
        if (preparationReceipt.quantity > 0) receiptList.add(preparationReceipt)
        if (removeDishReceipt.quantity > 0) receiptList.add(removeDishReceipt)

        // Delivery alone does not count here. For example, delivery 1, preparation 0 and
        // remove-dish 0 give a null remark, print-all false and a null spuList.
        val isPrintReceipt =
            (preparationReceipt.quantity > 0) || removeDishReceipt.quantity > 0

        val remark = if (isPrintReceipt && remarkEnabledState.value) {
            remarkState.value
        } else {
            null
        }

        val shouldPrintProductList = if (!isPrintReceipt) {
            false
        } else {
            printAllProductsState.value
        }

        val result = KitchenReceiptModel(
            id = receiptId,
            receiptList = receiptList,
            isPrintAllProducts = shouldPrintProductList,
            spuList = if (!isPrintReceipt || shouldPrintProductList) null else spuList,
            remark = remark
        )

        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("result", result),
        )
        activity.finish()
    }

    fun setQuantities(preparationQuantity: Int, removeDishQuantity: Int) {
        preparationReceipt.quantity = preparationQuantity
        removeDishReceipt.quantity = removeDishQuantity
        // The remark is switched off only when both kitchen quantities are zero; its text is kept.
        if (preparationQuantity == 0) {
            if (removeDishQuantity == 0) {
                remarkEnabledState.value = false
            }
        }
    }

    fun printReceipt(activity: Activity) {
        with(printAllProductsState) {
            PrinterNavigator.navigateToKitchenReceiptSelect(
                activity = activity,
                isPrintAllProduct = value,
                spuList = if (value) null else spuList?.let { ArrayList(it) },
            )
        }
    }

    fun setPrintAllProducts(printAll: Boolean, list: List<String>?) {
        printAllProductsState.value = printAll
        if (printAll) {
            spuList = null
        } else {
            // A null list with printAll false keeps the previous spuList.
            list?.let { spuList = it }
        }
    }
}
