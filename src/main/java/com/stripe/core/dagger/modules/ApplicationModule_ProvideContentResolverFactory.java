/*
 * Exposes the ContentResolver of a given ApplicationModule as a Dagger Factory. The factory holds
 * that module object directly, not a shared INSTANCE, and calls its method on each get.
 */
package com.stripe.core.dagger.modules;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideContentResolverFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(module);
  }

  public static ApplicationModule_ProvideContentResolverFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideContentResolverFactory(module);
  }

  public static ContentResolver provideContentResolver(ApplicationModule instance) {
    // A null resolver from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentResolver());
  }
}
