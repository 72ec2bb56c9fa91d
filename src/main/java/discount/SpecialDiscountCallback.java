/*
 * One-method hook the activity component implements so that SpecialDiscountActivity gets its
 * dependencies.
 */
package discount;

import com.fensaren.phone_checkout.special_discount.activity.SpecialDiscountActivity;

/**
 * Injects the SpecialDiscountActivity screen; the activity component implements it and the screen's Hilt_ base calls it.
 */
public interface SpecialDiscountCallback {
  void onDiscountShown(SpecialDiscountActivity activity);
}
