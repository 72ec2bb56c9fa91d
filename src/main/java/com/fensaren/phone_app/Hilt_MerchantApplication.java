/*
 * Injects the application with the app-wide Dagger component during onCreate, before the base
 * Application setup runs.
 */
package com.fensaren.phone_app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import injection.MerchantApplicationInjector;

/**
 * Application base whose component is built lazily by the manager from the supplier, with the
 * application passed to the application context module.
 */
public abstract class Hilt_MerchantApplication extends Application implements GeneratedComponentManager {
  /**
   * The supplier is called by the manager, not here, so DaggerAppComponent is built only when a
   * component is first requested.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_MerchantApplication.this)).build();
    }
  });

  public void inject() {
    // The flag makes inject run once, so a second call does not inject again.
    if (!injected) {
      injected = true;
      ((MerchantApplicationInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the same manager as getComponentManager, typed as the general interface.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection comes before super.onCreate so injected fields are ready for the rest of startup.
    inject();
    super.onCreate();
  }
}
