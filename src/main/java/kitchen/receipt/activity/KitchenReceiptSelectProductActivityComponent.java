/*
 * Component contract with one method that fills the injected members of
 * KitchenReceiptSelectProductActivity.
 */
package kitchen.receipt.activity;

import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptSelectProductActivity;

/**
 * Injects the kitchen-ticket product picker activity.
 */
public interface KitchenReceiptSelectProductActivityComponent {
    void injectKitchenReceiptSelectProductActivity(KitchenReceiptSelectProductActivity activity);
}
