package injection;

import com.fensaren.phone_app.MerchantApplication;

/** Injects the dependencies of the {@link MerchantApplication}. */
public interface MerchantApplicationInjector {
  /**
   * Receives the application instance whose injected fields are to be filled.
   */
  void inject(MerchantApplication application);
}
