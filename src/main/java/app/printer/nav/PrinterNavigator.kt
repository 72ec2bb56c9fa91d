/*
 * Opens printer screens by route path, attaching each screen's inputs as extras. The add-printer
 * and connect-guide routes open without an activity. The receipt configuration routes open from a
 * caller activity, each with its own numeric code: 259, 260 or 261.
 */
package app.printer.nav

import android.app.Activity
import app.navigation.RouteNavigator
import com.fensaren.phone_printer.bluetooth_printer.printer.model.KitchenReceiptModel
import com.fensaren.phone_printer.bluetooth_printer.printer.model.OrderReceiptModel

object PrinterNavigator {

    fun navigateToAddPrinter(printerId: Int) {
        RouteNavigator.build("/phone_printer/add")
            .withInt("printer_id", printerId)
            .navigation()
    }

    fun navigateToPrinterConnectGuide(printerType: String) {
        RouteNavigator.build("/phone_printer/printer_connect_guide")
            .withString("printer_type", printerType)
            .navigation()
    }

    /**
     * Returns the add-printer route as a fragment object typed Any?, so callers must cast it
     * before use.
     */
    fun createAddPrinterPostcard(): Any? {
        return RouteNavigator.fragment("/phone_printer/add")
    }

    fun navigateToKitchenReceiptSelect(
        activity: Activity,
        isPrintAllProduct: Boolean,
        spuList: ArrayList<String>?
    ) {
        // is_print_all_product is always attached, but spu_list is added only when not printing
        // all products and a list is given.
        var postcard = RouteNavigator.build("/phone_printer/config/kitchen_receipt_select_product")
            .withSerializable("is_print_all_product", isPrintAllProduct)
        if(!isPrintAllProduct && spuList != null ) {
            // If withStringArrayList returns null, the earlier postcard is kept, so navigation
            // still runs without the list.
            postcard = postcard.withStringArrayList("spu_list", spuList) ?: postcard
        }
        postcard.navigation(activity, 261)
    }

    // Request codes 259 and 260 match the results back in AddPrinterActivity.
    fun navigateToOrderReceipt(activity: Activity, orderReceiptList: ArrayList<OrderReceiptModel>) {
        RouteNavigator.build("/phone_printer/config/order_receipt")
            .withSerializable("order_receipt_list", orderReceiptList)
            .navigation(activity, 259)
    }

    fun navigateToKitchenReceipt(activity: Activity, kitchenReceipt: KitchenReceiptModel) {
        RouteNavigator.build("/phone_printer/config/kitchen_receipt")
            .withSerializable("kitchen_receipt", kitchenReceipt)
            .navigation(activity, 260)
    }

}
