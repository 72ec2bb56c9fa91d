/*
 * Component contract with one method that fills the injected members of KitchenReceiptActivity.
 */
package kitchen.receipt.activity;

import com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity.KitchenReceiptActivity;

/**
 * Injects the kitchen-ticket config activity.
 */
public interface KitchenReceiptActivityComponent {
    void injectKitchenReceiptActivity(KitchenReceiptActivity activity);
}
