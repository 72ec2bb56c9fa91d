package provider;

import order.api.PrintApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Supplies the print API taken from the component, rejecting a null value. */
public final class FirstProvider implements Factory<PrintApi> {
  private final ApiComponent component;

  public FirstProvider(ApiComponent component) {
    this.component = component;
  }

  @Override
  public PrintApi get() {
    return provide(component);
  }

  /**
   * Reads the print API from the given component on every call; nothing is cached here.
   */
  public static PrintApi provide(ApiComponent component) {
    return Preconditions.checkNotNullFromProvides(component.getPrintApi());
  }
}
