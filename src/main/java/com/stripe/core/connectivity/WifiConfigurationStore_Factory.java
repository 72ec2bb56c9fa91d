/*
 * Creates a WifiConfigurationStore from an Android Context. get asks the context provider on each
 * call and passes the result to newInstance, so every call returns a new store object.
 */
package com.stripe.core.connectivity;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WifiConfigurationStore_Factory implements Factory<WifiConfigurationStore> {
  private final Provider<Context> contextProvider;

  /**
   * The provider is kept rather than a Context, so the context is fetched only when get runs.
   */
  public WifiConfigurationStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiConfigurationStore get() {
    return newInstance(contextProvider.get());
  }

  public static WifiConfigurationStore_Factory create(Provider<Context> contextProvider) {
    return new WifiConfigurationStore_Factory(contextProvider);
  }

  public static WifiConfigurationStore newInstance(Context context) {
    return new WifiConfigurationStore(context);
  }
}
