/*
 * The activity comes in as an argument because Android constructs activities itself, so they can't
 * receive dependencies through a constructor.
 */
package app.compose.placeorder;

import com.fensaren.phone_order.place_order.activity.PlaceOrderActivity;

/** Injects the dependencies of a {@link PlaceOrderActivity}; the activity component implements it. */
public interface PlaceOrderActivityComponent {
  void injectPlaceOrderActivity(PlaceOrderActivity placeOrderActivity);
}
