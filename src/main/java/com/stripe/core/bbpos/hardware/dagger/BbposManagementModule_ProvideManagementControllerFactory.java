/*
 * Assembles the BbposReaderManagementController from four inputs: the device controller wrapper,
 * the reader connection controller, the reader info controller and the client device type.
 * Construction is delegated to the BbposManagementModule singleton. get resolves all four
 * providers eagerly, before the module is called, so each dependency is built or fetched even if
 * the module does not use it. The static provideManagementController method applies Dagger's null
 * check, so a null from the module surfaces as a NullPointerException at injection time.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderConnectionController;
import com.stripe.core.bbpos.hardware.BbposReaderInfoController;
import com.stripe.core.bbpos.hardware.BbposReaderManagementController;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.device.ClientDeviceType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbposManagementModule_ProvideManagementControllerFactory implements Factory<BbposReaderManagementController> {
  private final Provider<DeviceControllerWrapper> deviceControllerProvider;

  private final Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;

  private final Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;

  /**
   * Supplies the ClientDeviceType as a plain value on each get. The factory does not branch on it,
   * so any per-device choice is left to the module.
   */
  private final Provider<ClientDeviceType> clientDeviceTypeProvider;

  public BbposManagementModule_ProvideManagementControllerFactory(
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider,
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
    this.bbposReaderConnectionControllerProvider = bbposReaderConnectionControllerProvider;
    this.bbposReaderInfoControllerProvider = bbposReaderInfoControllerProvider;
    this.clientDeviceTypeProvider = clientDeviceTypeProvider;
  }

  @Override
  public BbposReaderManagementController get() {
    // Each get repeats the module call, so whether the result is shared is decided by the
    // binding's scope in the component, not here.
    return provideManagementController(deviceControllerProvider.get(), bbposReaderConnectionControllerProvider.get(), bbposReaderInfoControllerProvider.get(), clientDeviceTypeProvider.get());
  }

  public static BbposManagementModule_ProvideManagementControllerFactory create(
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider,
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    return new BbposManagementModule_ProvideManagementControllerFactory(deviceControllerProvider, bbposReaderConnectionControllerProvider, bbposReaderInfoControllerProvider, clientDeviceTypeProvider);
  }

  public static BbposReaderManagementController provideManagementController(
      DeviceControllerWrapper deviceController,
      BbposReaderConnectionController bbposReaderConnectionController,
      BbposReaderInfoController bbposReaderInfoController, ClientDeviceType clientDeviceType) {
    return Preconditions.checkNotNullFromProvides(BbposManagementModule.INSTANCE.provideManagementController(deviceController, bbposReaderConnectionController, bbposReaderInfoController, clientDeviceType));
  }
}
