/*
 * Base activity that connects KitchenReceiptSelectProductActivity to its dependency component. A
 * context-available listener registered in the constructor triggers inject. inject uses a flag to
 * run once, takes the component from an ActivityComponentManager that is created lazily under a
 * lock, and injects the concrete activity. ViewModels made through the default factory are
 * resolved from the same component.
 */
package com.fensaren.phone_printer.printer_receipt.kitchen_receipt.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fensaren.phone_common.ui.base.BaseActivity;

import kitchen.receipt.activity.KitchenReceiptSelectProductActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KitchenReceiptSelectProductActivity extends BaseActivity implements
    GeneratedComponentManager {
  /**
   * Starts null and is set once by getComponentManager. It is volatile so the lock-free null check
   * reads a fully published value.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice when the context-available callback or inject is called again.
   */
  public boolean injected = false;

  public Hilt_KitchenReceiptSelectProductActivity() {
    // The listener fires when a context attaches, before onCreate, so injected fields are ready by
    // then.
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Keeps the superclass factory as the delegate inside the component-aware ViewModel factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // Once the manager exists, the outer check returns it without locking. The inner check stops
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Casts the component to its injector type and this to KitchenReceiptSelectProductActivity. Any
   * other runtime type fails the cast.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      (
      (KitchenReceiptSelectProductActivityComponent) generatedComponent())
      .injectKitchenReceiptSelectProductActivity((KitchenReceiptSelectProductActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
