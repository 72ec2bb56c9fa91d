/*
 * Supplies the ClientDeviceType binding. get takes a ClientDeviceTypeParser from its provider and
 * passes it to the shared DeviceInfoModule INSTANCE, whose result is null-checked. The parser
 * comes from a separate binding, such as DeviceInfoModule_ProvideClientDeviceTypeParserFactory.
 * Building a device type can therefore first trigger building a parser from BuildValues.
 */
package com.stripe.core.device.dagger;

import com.stripe.core.device.ClientDeviceType;
import com.stripe.core.device.ClientDeviceTypeParser;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoModule_ProvideClientDeviceTypeFactory implements Factory<ClientDeviceType> {
  private final Provider<ClientDeviceTypeParser> clientDeviceTypeParserProvider;

  public DeviceInfoModule_ProvideClientDeviceTypeFactory(
      Provider<ClientDeviceTypeParser> clientDeviceTypeParserProvider) {
    this.clientDeviceTypeParserProvider = clientDeviceTypeParserProvider;
  }

  @Override
  public ClientDeviceType get() {
    // No result is cached here, so each get asks the parser provider again.
    return provideClientDeviceType(clientDeviceTypeParserProvider.get());
  }

  public static DeviceInfoModule_ProvideClientDeviceTypeFactory create(
      Provider<ClientDeviceTypeParser> clientDeviceTypeParserProvider) {
    return new DeviceInfoModule_ProvideClientDeviceTypeFactory(clientDeviceTypeParserProvider);
  }

  public static ClientDeviceType provideClientDeviceType(ClientDeviceTypeParser parser) {
    return Preconditions.checkNotNullFromProvides(DeviceInfoModule.INSTANCE.provideClientDeviceType(parser));
  }
}
