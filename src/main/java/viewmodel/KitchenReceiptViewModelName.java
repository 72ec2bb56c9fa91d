package viewmodel;

/** Holds the class name used as the lookup key of the kitchen receipt view model. */
public final class KitchenReceiptViewModelName {
  /**
   * Changing this string changes the lookup key, so it must match the class it names.
   */
  public static String getName() {
    return "com.fensaren.phone_printer.printer_receipt.kitchen_receipt.view_model.KitchenReceiptViewModel";
  }
}
