/*
 * Builds the device listener wrapper used for reader management. The constructor and create only
 * store providers, and nothing is resolved until get() runs. get() pulls seven dependencies from
 * their providers and passes them to provideManagementListener. The debug-logs flag provider is
 * passed on unresolved. provideManagementListener forwards to BbposManagementModule's INSTANCE and
 * rejects a null result. The stored providers are the only state, so each get() runs the module
 * method again.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper;
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter;
import com.stripe.core.hardware.management.SignedDataListener;
import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.jvmcore.hardware.emv.ConfigurationListener;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.jvmcore.logging.StructuredEventLogger;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Caches nothing between calls: every get() asks each stored provider for a value and builds a new
 * result through the module.
 */
public final class BbposManagementModule_ProvideManagementListenerFactory implements Factory<DeviceListenerWrapper> {
    private final Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;
    /**
     * The flag stays a Provider end to end, so its Boolean is read only when the module's code
     * calls get() on it, not when this factory builds the listener.
     */
    private final Provider<Boolean> debugLogsShouldBeSentToSplunkProvider;
    private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;
    private final Provider<ConfigurationListener> configurationListenerProvider;
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;
    private final Provider<ReaderStatusListener> readerStatusListenerProvider;
    private final Provider<SignedDataListener> signedDataListenerProvider;
    private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

    @Override
    public DeviceListenerWrapper get() {
        // Arguments follow the module method's parameter order rather than the field order. All
        // providers except the flag are resolved here, once per call.
        return provideManagementListener(this.readerStatusListenerProvider.get(), this.configurationListenerProvider.get(), this.signedDataListenerProvider.get(), this.bbposReaderInfoFactoryProvider.get(), this.discoveryFilterProvider.get(), this.healthLoggerBuilderProvider.get(), this.structuredEventLoggerProvider.get(), this.debugLogsShouldBeSentToSplunkProvider);
    }

    /**
     * Callers must use this parameter order, which create shares. Each provider has a distinct
     * type argument, so swapping two arguments fails to compile instead of wiring the wrong
     * dependency.
     */
    public BbposManagementModule_ProvideManagementListenerFactory(Provider<ReaderStatusListener> readerStatusListenerProvider, Provider<ConfigurationListener> configurationListenerProvider, Provider<SignedDataListener> signedDataListenerProvider, Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider, Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider, Provider<StructuredEventLogger> structuredEventLoggerProvider, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        this.readerStatusListenerProvider = readerStatusListenerProvider;
        this.configurationListenerProvider = configurationListenerProvider;
        this.signedDataListenerProvider = signedDataListenerProvider;
        this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
        this.discoveryFilterProvider = discoveryFilterProvider;
        this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
        this.structuredEventLoggerProvider = structuredEventLoggerProvider;
        this.debugLogsShouldBeSentToSplunkProvider = debugLogsShouldBeSentToSplunk;
    }

    /**
     * Static counterpart of the constructor, with no extra checks or caching.
     */
    public static BbposManagementModule_ProvideManagementListenerFactory create(Provider<ReaderStatusListener> readerStatusListenerProvider, Provider<ConfigurationListener> configurationListenerProvider, Provider<SignedDataListener> signedDataListenerProvider, Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider, Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider, Provider<StructuredEventLogger> structuredEventLoggerProvider, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        return new BbposManagementModule_ProvideManagementListenerFactory(readerStatusListenerProvider, configurationListenerProvider, signedDataListenerProvider, bbposReaderInfoFactoryProvider, discoveryFilterProvider, healthLoggerBuilderProvider, structuredEventLoggerProvider, debugLogsShouldBeSentToSplunk);
    }

    /**
     * Needs no factory instance, so it can be called directly when the dependencies are already at
     * hand. It adds only the null check around the module call.
     */
    public static DeviceListenerWrapper provideManagementListener(ReaderStatusListener readerStatusListener, ConfigurationListener configurationListener, SignedDataListener signedDataListener, BbposReaderInfoFactory bbposReaderInfoFactory, BbposBluetoothDiscoveryFilter bbposBluetoothDiscoveryFilter, HealthLoggerBuilder healthLoggerBuilder, StructuredEventLogger structuredEventLogger, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        // Preconditions.checkNotNullFromProvides wraps the module's result, so a null from the module method fails here
        // rather than being handed on as a dependency.
        return Preconditions.checkNotNullFromProvides(BbposManagementModule.INSTANCE.provideManagementListener(readerStatusListener, configurationListener, signedDataListener, bbposReaderInfoFactory, bbposBluetoothDiscoveryFilter, healthLoggerBuilder, structuredEventLogger, debugLogsShouldBeSentToSplunk));
    }
}
