/*
 * Builds the reader controller from the kernel interface, clock, device controller wrapper, and
 * the connection and info controllers. These five are resolved on each get(). The connected reader
 * and the feature flags are passed on as Providers and are not resolved here. Construction is
 * delegated to BbposReaderModule's Companion, not to an INSTANCE field, and a null result fails.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderConnectionController;
import com.stripe.core.bbpos.hardware.BbposReaderController;
import com.stripe.core.bbpos.hardware.BbposReaderInfoController;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.jvmcore.time.Clock;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory keeps only providers, so each get() builds a controller again instead of reusing
 * one.
 */
public final class BbposReaderModule_Companion_ProvideBbposReaderController$hardware_releaseFactory implements Factory<BbposReaderController> {
    private final Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;
    private final Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;
    private final Provider<Clock> clockProvider;
    /**
     * Left unresolved and forwarded as a Provider, so the controller decides when to read the
     * reader.
     */
    private final Provider<Reader> connectedReaderProvider;
    private final Provider<DeviceControllerWrapper> deviceControllerProvider;
    /**
     * Forwarded as a Provider too; the flags are read whenever the controller calls get(), not
     * when the factory runs.
     */
    private final Provider<ReaderFeatureFlags> featureFlagsProvider;
    private final Provider<CombinedKernelInterface> kernelInterfaceProvider;

    @Override
    public BbposReaderController get() {
        // Five eager lookups happen here in the module method's order, and an error from any of
        // them stops the build before the module is called.
        return provideBbposReaderController$hardware_release(this.kernelInterfaceProvider.get(), this.clockProvider.get(), this.deviceControllerProvider.get(), this.bbposReaderConnectionControllerProvider.get(), this.bbposReaderInfoControllerProvider.get(), this.connectedReaderProvider, this.featureFlagsProvider);
    }

    /**
     * The last parameter is named featureFlags but is stored in featureFlagsProvider. Keep the
     * order in step with create and with callers.
     */
    public BbposReaderModule_Companion_ProvideBbposReaderController$hardware_releaseFactory(Provider<CombinedKernelInterface> kernelInterfaceProvider, Provider<Clock> clockProvider, Provider<DeviceControllerWrapper> deviceControllerProvider, Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider, Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider, Provider<Reader> connectedReaderProvider, Provider<ReaderFeatureFlags> featureFlags) {
        this.kernelInterfaceProvider = kernelInterfaceProvider;
        this.clockProvider = clockProvider;
        this.deviceControllerProvider = deviceControllerProvider;
        this.bbposReaderConnectionControllerProvider = bbposReaderConnectionControllerProvider;
        this.bbposReaderInfoControllerProvider = bbposReaderInfoControllerProvider;
        this.connectedReaderProvider = connectedReaderProvider;
        this.featureFlagsProvider = featureFlags;
    }

    /**
     * Static counterpart of the constructor, with no checks or caching added.
     */
    public static BbposReaderModule_Companion_ProvideBbposReaderController$hardware_releaseFactory create(Provider<CombinedKernelInterface> kernelInterfaceProvider, Provider<Clock> clockProvider, Provider<DeviceControllerWrapper> deviceControllerProvider, Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider, Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider, Provider<Reader> connectedReaderProvider, Provider<ReaderFeatureFlags> featureFlags) {
        return new BbposReaderModule_Companion_ProvideBbposReaderController$hardware_releaseFactory(kernelInterfaceProvider, clockProvider, deviceControllerProvider, bbposReaderConnectionControllerProvider, bbposReaderInfoControllerProvider, connectedReaderProvider, featureFlags);
    }

    /**
     * Callable directly with already-built dependencies, and it adds only the null check to the
     * Companion call.
     */
    public static BbposReaderController provideBbposReaderController$hardware_release(CombinedKernelInterface combinedKernelInterface, Clock clock, DeviceControllerWrapper deviceControllerWrapper, BbposReaderConnectionController bbposReaderConnectionController, BbposReaderInfoController bbposReaderInfoController, Provider<Reader> connectedReader, Provider<ReaderFeatureFlags> featureFlags) {
        // Preconditions.checkNotNullFromProvides makes a null controller from the module fail here.
        return Preconditions.checkNotNullFromProvides(BbposReaderModule.Companion.provideBbposReaderController$hardware_release(combinedKernelInterface, clock, deviceControllerWrapper, bbposReaderConnectionController, bbposReaderInfoController, connectedReader, featureFlags));
    }
}
