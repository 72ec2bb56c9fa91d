package com.stripe.core.transaction;

import ak.p0_2;

import sg.Provider;

import vd.Factory;

/**
 * Builds AudioRepository from the provided p0_2 value; a new repository is created on each get.
 */
public final class AudioRepository_Factory implements Factory<AudioRepository> {
  private final Provider<p0_2> appScopeProvider;

  public AudioRepository_Factory(Provider<p0_2> appScopeProvider) {
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AudioRepository get() {
    // The p0_2 value is fetched from its provider each time.
    return newInstance(appScopeProvider.get());
  }

  public static AudioRepository_Factory create(Provider<p0_2> appScopeProvider) {
    return new AudioRepository_Factory(appScopeProvider);
  }

  public static AudioRepository newInstance(p0_2 appScope) {
    return new AudioRepository(appScope);
  }
}
