/*
 * Supplies the ClientDeviceTypeParser binding from BuildValues. get fetches the values from its
 * provider, passes them to the provide method of the shared DeviceInfoModule INSTANCE and
 * null-checks the result. This parser is the input that the ClientDeviceType factory feeds to the
 * same module. The two bindings thus form a chain from build values to a device type.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.BuildValues;
import com.stripe.core.device.ClientDeviceTypeParser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoModule_ProvideClientDeviceTypeParserFactory implements Factory<ClientDeviceTypeParser> {
  private final Provider<BuildValues> buildValuesProvider;

  public DeviceInfoModule_ProvideClientDeviceTypeParserFactory(
      Provider<BuildValues> buildValuesProvider) {
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public ClientDeviceTypeParser get() {
    return provideClientDeviceTypeParser(buildValuesProvider.get());
  }

  public static DeviceInfoModule_ProvideClientDeviceTypeParserFactory create(
      Provider<BuildValues> buildValuesProvider) {
    return new DeviceInfoModule_ProvideClientDeviceTypeParserFactory(buildValuesProvider);
  }

  public static ClientDeviceTypeParser provideClientDeviceTypeParser(BuildValues buildValues) {
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.INSTANCE.provideClientDeviceTypeParser(buildValues));
  }
}
