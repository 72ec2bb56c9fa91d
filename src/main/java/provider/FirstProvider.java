package provider;

import order.api.PrintApi;
import vd.d;
import vd.f_2;

/** Supplies the print API taken from the component, rejecting a null value. */
public final class FirstProvider implements d<PrintApi> {
  /**
   * Reads the print API from the given component on every call; nothing is cached here.
   */
  public static PrintApi provide(ApiComponent component) {
    return f_2.d(component.getPrintApi());
  }
}
