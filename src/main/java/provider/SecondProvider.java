package provider;

import order.api.OrderApi;
import vd.d;
import vd.f_2;

/** Supplies the order API taken from the component, rejecting a null value. */
public final class SecondProvider implements d<OrderApi> {
  /**
   * Reads the order API from the given component on every call; nothing is cached here.
   */
  public static OrderApi provide(ApiComponent component) {
    return f_2.d(component.getOrderApi());
  }
}
