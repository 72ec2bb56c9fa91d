package injection;

import com.fensaren.phone_app.FireMessageService;

/** Injects the dependencies of a {@link FireMessageService}. */
public interface FireMessageServiceInjector {
  /**
   * Receives the service instance whose repository fields are to be filled.
   */
  public void injectFireMessageService(FireMessageService fireMessageService);
}
