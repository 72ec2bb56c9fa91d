/*
 * Produces PosInfoFactory objects for Dagger from a single ApplicationInformation provider. get
 * resolves that provider on each call and passes the value to newInstance, which runs the
 * PosInfoFactory constructor; create just wraps the provider in a new factory.
 */
package com.stripe.jvmcore.terminal.api;

import com.stripe.jvmcore.terminal.appinfo.ApplicationInformation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PosInfoFactory_Factory implements Factory<PosInfoFactory> {
  private final Provider<ApplicationInformation> appInfoProvider;

  public PosInfoFactory_Factory(Provider<ApplicationInformation> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PosInfoFactory get() {
    return newInstance(appInfoProvider.get());
  }

  public static PosInfoFactory_Factory create(Provider<ApplicationInformation> appInfoProvider) {
    return new PosInfoFactory_Factory(appInfoProvider);
  }

  public static PosInfoFactory newInstance(ApplicationInformation appInfo) {
    return new PosInfoFactory(appInfo);
  }
}
