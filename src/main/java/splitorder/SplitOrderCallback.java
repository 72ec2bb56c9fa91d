/*
 * Declares the one callback that receives a SplitOrderActivity so its dependencies can be
 * injected.
 */
package splitorder;

import com.fensaren.phone_checkout.split_order.activity.SplitOrderActivity;

/**
 * Injects the SplitOrderActivity screen; the activity component implements it and the screen's Hilt_ base calls it.
 */
public interface SplitOrderCallback {
  void onSplitOrderShown(SplitOrderActivity activity);
}
