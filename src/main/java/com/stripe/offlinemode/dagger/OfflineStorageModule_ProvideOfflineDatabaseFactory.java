/*
 * Builds the OfflineDatabase for Dagger's object graph: the factory keeps a provider for the
 * Android Context and one for the discrete-scope offline HealthLogger, and get() resolves both and
 * hands them to OfflineStorageModule.INSTANCE.provideOfflineDatabase.
 */
package com.stripe.offlinemode.dagger;

import android.content.Context;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.offlinemode.storage.OfflineDatabase;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfflineStorageModule_ProvideOfflineDatabaseFactory implements Factory<OfflineDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider;

  public OfflineStorageModule_ProvideOfflineDatabaseFactory(Provider<Context> contextProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider) {
    this.contextProvider = contextProvider;
    this.discreteLoggerProvider = discreteLoggerProvider;
  }

  @Override
  public OfflineDatabase get() {
    // Both providers are asked on every call, so whether the same database comes back each time is
    // decided by how this factory and the module method are scoped, not here.
    return provideOfflineDatabase(contextProvider.get(), discreteLoggerProvider.get());
  }

  public static OfflineStorageModule_ProvideOfflineDatabaseFactory create(
      Provider<Context> contextProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> discreteLoggerProvider) {
    return new OfflineStorageModule_ProvideOfflineDatabaseFactory(contextProvider, discreteLoggerProvider);
  }

  public static OfflineDatabase provideOfflineDatabase(Context context,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder> discreteLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing database fails when it is provided instead of later, where it is used.
    return Preconditions.checkNotNullFromProvides(OfflineStorageModule.INSTANCE.provideOfflineDatabase(context, discreteLogger));
  }
}
