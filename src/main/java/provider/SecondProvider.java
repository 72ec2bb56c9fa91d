package provider;

import order.api.OrderApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the order API taken from the component, rejecting a null value. */
public final class SecondProvider implements Factory<OrderApi> {
  private final ApiComponent component;

  public SecondProvider(ApiComponent component) {
    this.component = component;
  }

  @Override
  public OrderApi get() {
    return provide(component);
  }

  /**
   * Reads the order API from the given component on every call; nothing is cached here.
   */
  public static OrderApi provide(ApiComponent component) {
    return Preconditions.checkNotNullFromProvides(component.getOrderApi());
  }
}
