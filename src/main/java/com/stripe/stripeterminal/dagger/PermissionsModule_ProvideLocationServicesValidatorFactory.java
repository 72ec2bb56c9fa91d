/*
 * Supplies a LocationServicesValidator by handing an Android Context from its Provider to the
 * module's provideLocationServicesValidator method, once for each get call.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsModule_ProvideLocationServicesValidatorFactory implements Factory<LocationServicesValidator> {
  private final PermissionsModule module;

  private final Provider<Context> contextProvider;

  public PermissionsModule_ProvideLocationServicesValidatorFactory(PermissionsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each get does a fresh Context lookup and a fresh module call; nothing is kept between calls.
   */
  @Override
  public LocationServicesValidator get() {
    return provideLocationServicesValidator(module, contextProvider.get());
  }

  public static PermissionsModule_ProvideLocationServicesValidatorFactory create(
      PermissionsModule module, Provider<Context> contextProvider) {
    return new PermissionsModule_ProvideLocationServicesValidatorFactory(module, contextProvider);
  }

  /**
   * Static so the module call can run without a factory object. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers never receive a null
   * validator.
   */
  public static LocationServicesValidator provideLocationServicesValidator(PermissionsModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationServicesValidator(context));
  }
}
