/*
 * Injection interface: its one method is called with the activity whose dependencies are to be
 * supplied.
 */
package orderreceipt;

import com.fensaren.phone_printer.printer_receipt.order_receipt.activity.OrderReceiptActivity;

/**
 * Injects the order-receipt config activity.
 */
public interface OrderReceiptActivityComponent {
    void injectOrderReceiptActivity(OrderReceiptActivity activity);
}
