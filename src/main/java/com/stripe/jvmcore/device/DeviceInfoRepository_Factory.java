/*
 * Supplies DeviceInfoRepository objects to Dagger by asking its one provider for a
 * PlatformDeviceInfo and passing it to the DeviceInfoRepository constructor.
 */
package com.stripe.jvmcore.device;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceInfoRepository_Factory implements Factory<DeviceInfoRepository> {
  private final Provider<PlatformDeviceInfo> platformDeviceInfoProvider;

  public DeviceInfoRepository_Factory(Provider<PlatformDeviceInfo> platformDeviceInfoProvider) {
    this.platformDeviceInfoProvider = platformDeviceInfoProvider;
  }

  public static DeviceInfoRepository_Factory create(
      Provider<PlatformDeviceInfo> platformDeviceInfoProvider) {
    return new DeviceInfoRepository_Factory(platformDeviceInfoProvider);
  }

  public static DeviceInfoRepository newInstance(PlatformDeviceInfo platformDeviceInfo) {
    return new DeviceInfoRepository(platformDeviceInfo);
  }

  @Override
  public DeviceInfoRepository get() {
    // Each call reads the provider again and constructs a new repository; this factory caches
    // nothing, so any sharing has to come from scoping around it.
    return newInstance(platformDeviceInfoProvider.get());
  }
}
