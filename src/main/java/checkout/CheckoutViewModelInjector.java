/*
 * Sets the checkout view model's fields that the constructor does not take, on an instance that
 * already exists.
 */
package checkout;

import app.printer2.ReceiptPrinter;
import com.fensaren.phone_checkout.checkout.view_model.CheckoutViewModel;

/**
 * Sets the fields of the checkout view model that are injected after construction.
 */
public final class CheckoutViewModelInjector {
  private CheckoutViewModelInjector() {
  }

  public static void injectReceiptPrinter(CheckoutViewModel instance, ReceiptPrinter receiptPrinter) {
    // Writes the printer straight into the mobPrinter field, so a second call replaces the first.
    instance.mobPrinter = receiptPrinter;
  }
}
