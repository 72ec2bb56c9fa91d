package com.stripe.core.transaction;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds AudioRepository from the provided CoroutineScope value; a new repository is created on each get.
 */
public final class AudioRepository_Factory implements Factory<AudioRepository> {
  private final Provider<CoroutineScope> appScopeProvider;

  public AudioRepository_Factory(Provider<CoroutineScope> appScopeProvider) {
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public AudioRepository get() {
    // The CoroutineScope value is fetched from its provider each time.
    return newInstance(appScopeProvider.get());
  }

  public static AudioRepository_Factory create(Provider<CoroutineScope> appScopeProvider) {
    return new AudioRepository_Factory(appScopeProvider);
  }

  public static AudioRepository newInstance(CoroutineScope appScope) {
    return new AudioRepository(appScope);
  }
}
