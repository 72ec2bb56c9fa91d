package com.fensaren.phone_app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import injection.ComponentProvider;
import injection.Casts;

/**
 * Application base whose component is built lazily by the manager from the supplier, with the
 * application passed to ApplicationModule.
 */
public abstract class Hilt_MerchantApplication extends Application implements ComponentProvider {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMerchantApplicationComponent.builder().applicationModule(new modules.ApplicationModule(Hilt_MerchantApplication.this)).build();
    }
  });

  /**
   * The flag keeps inject idempotent, so a second call does not rebind members.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((appcomponent.MerchantApplicationComponent) generatedComponent()).inject(Casts.unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ComponentProvider componentManager() {
    return getComponentManager();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection happens before super.onCreate so subclasses see injected fields at once.
    inject();
    super.onCreate();
  }
}
