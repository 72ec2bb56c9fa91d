/*
 * Builds DeviceRoleLogUploader instances for Dagger from three providers: a device UUID string, a
 * role string and a ClientLoggerApi. create only wraps the providers, get resolves them on each
 * call, and newInstance runs the uploader's constructor so generated code can also call it
 * directly.
 */
package com.stripe.jvmcore.logging.terminal.log;

import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceRoleLogUploader_Factory implements Factory<DeviceRoleLogUploader> {
  private final Provider<String> deviceUuidProvider;

  private final Provider<String> roleProvider;

  private final Provider<ClientLoggerApi> clientLoggerApiProvider;

  /**
   * Both String providers have the same type, so only their position tells them apart; swapping
   * deviceUuidProvider and roleProvider here or in create would still compile.
   */
  public DeviceRoleLogUploader_Factory(Provider<String> deviceUuidProvider,
      Provider<String> roleProvider, Provider<ClientLoggerApi> clientLoggerApiProvider) {
    this.deviceUuidProvider = deviceUuidProvider;
    this.roleProvider = roleProvider;
    this.clientLoggerApiProvider = clientLoggerApiProvider;
  }

  @Override
  public DeviceRoleLogUploader get() {
    return newInstance(deviceUuidProvider.get(), roleProvider.get(), clientLoggerApiProvider.get());
  }

  public static DeviceRoleLogUploader_Factory create(Provider<String> deviceUuidProvider,
      Provider<String> roleProvider, Provider<ClientLoggerApi> clientLoggerApiProvider) {
    return new DeviceRoleLogUploader_Factory(deviceUuidProvider, roleProvider, clientLoggerApiProvider);
  }

  public static DeviceRoleLogUploader newInstance(String deviceUuid, String role,
      ClientLoggerApi clientLoggerApi) {
    return new DeviceRoleLogUploader(deviceUuid, role, clientLoggerApi);
  }
}
