/*
 * Builds the transaction listener that ties together the reader controller, the magstripe
 * listener, the kernel interface, configuration and status listeners, reader info and the
 * discovery filter. get() wraps the controller provider as Lazy and resolves five providers right
 * away. The connected reader and debug-logs flag providers are passed on unresolved. The result
 * comes from BbposTransactionModule's INSTANCE and must not be null.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderController;
import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.bbpos.hardware.BbposTransactionListener;
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.jvmcore.hardware.emv.ConfigurationListener;
import com.stripe.jvmcore.hardware.magstripe.MagstripeTransactionListener;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.Lazy;

/**
 * Holds only providers, so every get() makes a new listener through the module.
 */
public final class BbposTransactionModule_ProvideBbposTransactionListener$hardware_releaseFactory implements Factory<BbposTransactionListener> {
    private final Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;
    private final Provider<Boolean> debugLogsShouldBeSentToSplunkProvider;
    private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;
    private final Provider<ConfigurationListener> configurationListenerProvider;
    /**
     * Forwarded as a Provider; this class never resolves the reader.
     */
    private final Provider<Reader> connectedReaderProvider;
    private final Provider<CombinedKernelInterface> kernelInterfaceProvider;
    private final Provider<MagstripeTransactionListener> magstripeListenerProvider;
    private final Provider<ReaderStatusListener> readerStatusListenerProvider;
    /**
     * Wrapped by DoubleCheck.lazy in get(). Building a listener therefore does not build the
     * controller, which is created on the Lazy's first get() and reused by that Lazy afterwards.
     */
    private final Provider<BbposReaderController> readerControllerProvider;

    /**
     * A fresh Lazy is made per call, so two listeners from two calls do not share one cached
     * controller. The magstripe listener, kernel interface, configuration listener, status
     * listener, reader info factory and discovery filter are resolved eagerly, in the module's
     * parameter order.
     */
    @Override
    public BbposTransactionListener get() {
        // The reader controller is handed over lazily.
        return provideBbposTransactionListener$hardware_release(DoubleCheck.lazy(this.readerControllerProvider), this.magstripeListenerProvider.get(), this.kernelInterfaceProvider.get(), this.configurationListenerProvider.get(), this.readerStatusListenerProvider.get(), this.connectedReaderProvider, this.bbposReaderInfoFactoryProvider.get(), this.discoveryFilterProvider.get(), this.debugLogsShouldBeSentToSplunkProvider);
    }

    /**
     * Several parameters drop the Provider suffix, yet all are providers stored in the matching
     * fields. The order must match create and the callers, and all nine type arguments differ, so
     * a swap fails to compile.
     */
    public BbposTransactionModule_ProvideBbposTransactionListener$hardware_releaseFactory(Provider<BbposReaderController> readerControllerProvider, Provider<MagstripeTransactionListener> magstripeListenerProvider, Provider<CombinedKernelInterface> kernelInterfaceProvider, Provider<ConfigurationListener> configurationListener, Provider<ReaderStatusListener> readerStatusListener, Provider<Reader> connectedReader, Provider<BbposReaderInfoFactory> bbposReaderInfoFactory, Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        this.readerControllerProvider = readerControllerProvider;
        this.magstripeListenerProvider = magstripeListenerProvider;
        this.kernelInterfaceProvider = kernelInterfaceProvider;
        this.configurationListenerProvider = configurationListener;
        this.readerStatusListenerProvider = readerStatusListener;
        this.connectedReaderProvider = connectedReader;
        this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactory;
        this.discoveryFilterProvider = discoveryFilterProvider;
        this.debugLogsShouldBeSentToSplunkProvider = debugLogsShouldBeSentToSplunk;
    }

    /**
     * Static counterpart of the constructor, passing its arguments through in the same order.
     */
    public static BbposTransactionModule_ProvideBbposTransactionListener$hardware_releaseFactory create(Provider<BbposReaderController> readerControllerProvider, Provider<MagstripeTransactionListener> magstripeListenerProvider, Provider<CombinedKernelInterface> kernelInterfaceProvider, Provider<ConfigurationListener> configurationListener, Provider<ReaderStatusListener> readerStatusListener, Provider<Reader> connectedReader, Provider<BbposReaderInfoFactory> bbposReaderInfoFactory, Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        return new BbposTransactionModule_ProvideBbposTransactionListener$hardware_releaseFactory(readerControllerProvider, magstripeListenerProvider, kernelInterfaceProvider, configurationListener, readerStatusListener, connectedReader, bbposReaderInfoFactory, discoveryFilterProvider, debugLogsShouldBeSentToSplunk);
    }

    /**
     * Takes the controller as Lazy and the reader and flag as Providers. A direct caller therefore
     * decides when each is resolved, and the module's result is checked for null.
     */
    public static BbposTransactionListener provideBbposTransactionListener$hardware_release(Lazy<BbposReaderController> readerController, MagstripeTransactionListener magstripeTransactionListener, CombinedKernelInterface combinedKernelInterface, ConfigurationListener configurationListener, ReaderStatusListener readerStatusListener, Provider<Reader> connectedReader, BbposReaderInfoFactory bbposReaderInfoFactory, BbposBluetoothDiscoveryFilter bbposBluetoothDiscoveryFilter, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        // Preconditions.checkNotNullFromProvides turns a null listener from the module into an immediate failure.
        return Preconditions.checkNotNullFromProvides(BbposTransactionModule.INSTANCE.provideBbposTransactionListener$hardware_release(readerController, magstripeTransactionListener, combinedKernelInterface, configurationListener, readerStatusListener, connectedReader, bbposReaderInfoFactory, bbposBluetoothDiscoveryFilter, debugLogsShouldBeSentToSplunk));
    }
}
