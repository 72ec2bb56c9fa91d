/*
 * One-method contract that hands a newly shown CheckoutActivity to its implementer so its fields
 * can be filled.
 */
package checkout;

import com.fensaren.phone_checkout.checkout.activity.CheckoutActivity;

/**
 * Injects the CheckoutActivity screen; the activity component implements it and the screen's Hilt_ base calls it.
 */
public interface CheckoutCallback {
  void onCheckoutShown(CheckoutActivity activity);
}
