/*
 * Gives the Firebase messaging service its dependency injection: onCreate calls inject before the
 * Firebase base class starts, which lazily builds the service component and passes this service to
 * its injector once.
 */
package com.fensaren.phone_app;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injection.FireMessageServiceInjector;

public abstract class Hilt_FireMessageService extends FirebaseMessagingService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * Double-checked locking with the volatile field and componentLock creates one manager even
   * under concurrent calls.
   */
  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag keeps repeated calls from injecting twice.
    if (!injected) {
      injected = true;
      ((FireMessageServiceInjector) generatedComponent()).injectFireMessageService(UnsafeCasts.<FireMessageService>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injecting first means fields are set before any Firebase callback can use them.
    inject();
    super.onCreate();
  }
}
