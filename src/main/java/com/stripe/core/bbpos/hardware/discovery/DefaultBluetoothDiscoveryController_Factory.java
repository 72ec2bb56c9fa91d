/*
 * Builds a DefaultBluetoothDiscoveryController from three injected providers. get pulls a scanner,
 * a reader status listener and a clock, then hands them to newInstance, which calls the
 * constructor. Nothing is cached, so each get call yields a new controller. Whether the three
 * dependencies are shared between controllers depends on how their providers are scoped.
 */
package com.stripe.core.bbpos.hardware.discovery;

import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.jvmcore.time.Clock;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultBluetoothDiscoveryController_Factory implements Factory<DefaultBluetoothDiscoveryController> {
  private final Provider<BbposBluetoothScanner> bluetoothScannerProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<Clock> clockProvider;

  public DefaultBluetoothDiscoveryController_Factory(
      Provider<BbposBluetoothScanner> bluetoothScannerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider, Provider<Clock> clockProvider) {
    this.bluetoothScannerProvider = bluetoothScannerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultBluetoothDiscoveryController get() {
    // Java evaluates the arguments left to right, so the scanner provider is asked first, then the
    // listener, then the clock. An exception from one stops the later ones.
    return newInstance(bluetoothScannerProvider.get(), readerStatusListenerProvider.get(), clockProvider.get());
  }

  public static DefaultBluetoothDiscoveryController_Factory create(
      Provider<BbposBluetoothScanner> bluetoothScannerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider, Provider<Clock> clockProvider) {
    return new DefaultBluetoothDiscoveryController_Factory(bluetoothScannerProvider, readerStatusListenerProvider, clockProvider);
  }

  public static DefaultBluetoothDiscoveryController newInstance(BbposBluetoothScanner bluetoothScanner,
      ReaderStatusListener readerStatusListener, Clock clock) {
    return new DefaultBluetoothDiscoveryController(bluetoothScanner, readerStatusListener, clock);
  }
}
