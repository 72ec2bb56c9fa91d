/*
 * Wires Hilt activity-component injection into an abstract GlobalNotificationActivity subclass.
 * The constructor hooks inject to the context-available callback. inject obtains the component
 * through the lazily created componentManager, casts it to CrmVipRedeemCallback, and passes this
 * instance, cast to CrmVipRedeemActivity, to onRedeemShown. The injected flag keeps the call to
 * once per instance even if the callback fires again.
 */
package com.fensaren.phone_order.crm_coupon.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.fensaren.phone_common.manage.call_service_notification.activity.GlobalNotificationActivity;

import crm.CrmVipRedeemCallback;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CrmVipRedeemActivity extends GlobalNotificationActivity implements GeneratedComponentManager  {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CrmVipRedeemActivity() {
    registerInjectListener();
  }

  /**
   * Delegates to the manager, so the first call also creates the manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass can supply another manager; it is called only inside the lock while
   * the field is still null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Member injection runs only once per instance.
      ((CrmVipRedeemCallback) generatedComponent()).onRedeemShown(UnsafeCasts.<CrmVipRedeemActivity>unsafeCast(this));
    }
  }
}
