/*
 * One-method hook the activity component implements to inject the DaldeVoActivity screen.
 */
package daldevo;

import com.fensaren.phone_checkout.cymera.activity.DaldeVoActivity;

/**
 * Injects the DaldeVoActivity screen; the activity component implements it and the screen's Hilt_ base calls it.
 */
public interface DaldeVoCallback {
  void onHistoryShown(DaldeVoActivity activity);
}
