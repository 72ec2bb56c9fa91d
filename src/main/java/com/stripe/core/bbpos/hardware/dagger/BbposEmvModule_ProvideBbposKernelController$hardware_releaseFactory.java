/*
 * Provides the BbposKernelController from BbposEmvModule and gives it a deferred handle to the
 * DeviceControllerWrapper rather than the wrapper itself. get wraps the provider in
 * DoubleCheck.lazy. The wrapper is therefore created only when the controller first calls get on
 * that Lazy, and later calls return the same instance.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.bbpos.hardware.emv.BbposKernelController;

import dagger.Lazy;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbposEmvModule_ProvideBbposKernelController$hardware_releaseFactory implements Factory<BbposKernelController> {
  private final Provider<DeviceControllerWrapper> deviceControllerProvider;

  public BbposEmvModule_ProvideBbposKernelController$hardware_releaseFactory(
      Provider<DeviceControllerWrapper> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  public static BbposEmvModule_ProvideBbposKernelController$hardware_releaseFactory create(
      Provider<DeviceControllerWrapper> deviceControllerProvider) {
    return new BbposEmvModule_ProvideBbposKernelController$hardware_releaseFactory(deviceControllerProvider);
  }

  public static BbposKernelController provideBbposKernelController$hardware_release(
      Lazy<DeviceControllerWrapper> deviceController) {
    return Preconditions.checkNotNullFromProvides(BbposEmvModule.INSTANCE.provideBbposKernelController$hardware_release(deviceController));
  }

  @Override
  public BbposKernelController get() {
    // A fresh Lazy is made on each get, so two controllers built by this factory share one
    // memoised wrapper only if the provider itself is scoped.
    return provideBbposKernelController$hardware_release(DoubleCheck.lazy(deviceControllerProvider));
  }
}
