/*
 * Builds the listener that reports payment-collection events from the reader. The constructor and
 * create store ten providers, and get() resolves them in a fixed mix of three forms. The two event
 * receivers are wrapped as Lazy. Configuration, status, health logging, reader info, discovery
 * filter and card-removal checker are resolved immediately. The connected reader and the
 * debug-logs flag stay as Providers. Everything goes to BbposPCListenerProviderModule's INSTANCE,
 * whose result must not be null.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.bbpos.hardware.CardRemovalChecker;
import com.stripe.core.bbpos.hardware.discovery.BbposBluetoothDiscoveryFilter;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.paymentcollection.ManualEntryEventReceiver;
import com.stripe.core.hardware.paymentcollection.PaymentEventReceiver;
import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.jvmcore.hardware.emv.ConfigurationListener;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.Lazy;

/**
 * No field holds a built listener, so every get() produces a new one through the module.
 */
public final class BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory implements Factory<BbposPaymentCollectionListener> {
    private final Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider;
    private final Provider<Boolean> debugLogsShouldBeSentToSplunkProvider;
    private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;
    private final Provider<CardRemovalChecker> cardRemovalCheckerProvider;
    /**
     * Stored and forwarded as a Provider, never resolved by this class. The listener asks for the
     * reader only when its own code calls get().
     */
    private final Provider<Reader> connectedReaderProvider;
    private final Provider<ConfigurationListener> configurationListenerProvider;
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;
    private final Provider<ManualEntryEventReceiver> manualEntryEventReceiverProvider;
    /**
     * Neither receiver is created when the listener is built. DoubleCheck.lazy creates each one on
     * its first get() and returns the same object after that.
     */
    private final Provider<PaymentEventReceiver> paymentEventReceiverProvider;
    private final Provider<ReaderStatusListener> readerStatusListenerProvider;

    /**
     * Each call makes two new Lazy wrappers, so receivers cached by one listener are not shared
     * with a listener from another get(). Six providers are resolved eagerly, and any failure
     * while building them surfaces here, before the module runs.
     */
    @Override
    public BbposPaymentCollectionListener get() {
        // The event receivers are handed over lazily.
        return provideBbposPaymentCollectionListener(DoubleCheck.lazy(this.paymentEventReceiverProvider), DoubleCheck.lazy(this.manualEntryEventReceiverProvider), this.configurationListenerProvider.get(), this.readerStatusListenerProvider.get(), this.healthLoggerBuilderProvider.get(), this.bbposReaderInfoFactoryProvider.get(), this.discoveryFilterProvider.get(), this.cardRemovalCheckerProvider.get(), this.connectedReaderProvider, this.debugLogsShouldBeSentToSplunkProvider);
    }

    /**
     * Parameter order matches the module method, not the field order. All ten type arguments
     * differ, so a misplaced argument is a compile error.
     */
    public BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory(Provider<PaymentEventReceiver> paymentEventReceiverProvider, Provider<ManualEntryEventReceiver> manualEntryEventReceiverProvider, Provider<ConfigurationListener> configurationListenerProvider, Provider<ReaderStatusListener> readerStatusListenerProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider, Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider, Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider, Provider<CardRemovalChecker> cardRemovalCheckerProvider, Provider<Reader> connectedReaderProvider, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        this.paymentEventReceiverProvider = paymentEventReceiverProvider;
        this.manualEntryEventReceiverProvider = manualEntryEventReceiverProvider;
        this.configurationListenerProvider = configurationListenerProvider;
        this.readerStatusListenerProvider = readerStatusListenerProvider;
        this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
        this.bbposReaderInfoFactoryProvider = bbposReaderInfoFactoryProvider;
        this.discoveryFilterProvider = discoveryFilterProvider;
        this.cardRemovalCheckerProvider = cardRemovalCheckerProvider;
        this.connectedReaderProvider = connectedReaderProvider;
        this.debugLogsShouldBeSentToSplunkProvider = debugLogsShouldBeSentToSplunk;
    }

    /**
     * Static counterpart of the constructor, with the same parameter order and no added checks.
     */
    public static BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory create(Provider<PaymentEventReceiver> paymentEventReceiverProvider, Provider<ManualEntryEventReceiver> manualEntryEventReceiverProvider, Provider<ConfigurationListener> configurationListenerProvider, Provider<ReaderStatusListener> readerStatusListenerProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider, Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider, Provider<BbposBluetoothDiscoveryFilter> discoveryFilterProvider, Provider<CardRemovalChecker> cardRemovalCheckerProvider, Provider<Reader> connectedReaderProvider, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        return new BbposPCListenerProviderModule_ProvideBbposPaymentCollectionListenerFactory(paymentEventReceiverProvider, manualEntryEventReceiverProvider, configurationListenerProvider, readerStatusListenerProvider, healthLoggerBuilderProvider, bbposReaderInfoFactoryProvider, discoveryFilterProvider, cardRemovalCheckerProvider, connectedReaderProvider, debugLogsShouldBeSentToSplunk);
    }

    /**
     * Takes the receivers already wrapped as Lazy and the reader and flag as Providers. A direct
     * caller can therefore control when each of them gets resolved.
     */
    public static BbposPaymentCollectionListener provideBbposPaymentCollectionListener(Lazy<PaymentEventReceiver> paymentEventReceiver, Lazy<ManualEntryEventReceiver> manualEntryEventReceiver, ConfigurationListener configurationListener, ReaderStatusListener readerStatusListener, HealthLoggerBuilder healthLoggerBuilder, BbposReaderInfoFactory bbposReaderInfoFactory, BbposBluetoothDiscoveryFilter bbposBluetoothDiscoveryFilter, CardRemovalChecker cardRemovalChecker, Provider<Reader> connectedReader, Provider<Boolean> debugLogsShouldBeSentToSplunk) {
        // A null result from the module method is rejected here by Preconditions.checkNotNullFromProvides instead of
        // reaching the graph.
        return Preconditions.checkNotNullFromProvides(BbposPCListenerProviderModule.INSTANCE.provideBbposPaymentCollectionListener(paymentEventReceiver, manualEntryEventReceiver, configurationListener, readerStatusListener, healthLoggerBuilder, bbposReaderInfoFactory, bbposBluetoothDiscoveryFilter, cardRemovalChecker, connectedReader, debugLogsShouldBeSentToSplunk));
    }
}
