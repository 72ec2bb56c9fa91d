/*
 * Supplies a FormsIntegrationLogger built by FormsIntegrationLoggerModule.INSTANCE from a
 * HealthLogger typed over FormsDomain and StageScope with their Builder types. get() pulls that
 * health logger from the single provider and passes it to the static
 * provideFormsIntegrationLogger. A null result from the module is rejected there by
 * Preconditions.checkNotNull. The sibling
 * FormsIntegrationLoggerModule_ProvideFormsStageHealthMetrics$formsFactory produces exactly this
 * HealthLogger type, from a HealthLoggerBuilder.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.forms.logger.FormsIntegrationLogger;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormsIntegrationLoggerModule_ProvideFormsIntegrationLoggerFactory implements Factory<FormsIntegrationLogger> {
  /**
   * Read once per get() call; its four type arguments must match the HealthLogger type exactly for
   * the provider to be accepted here.
   */
  private final Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider;

  public FormsIntegrationLoggerModule_ProvideFormsIntegrationLoggerFactory(
      Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider) {
    this.stageHealthMetricsProvider = stageHealthMetricsProvider;
  }

  public static FormsIntegrationLoggerModule_ProvideFormsIntegrationLoggerFactory create(
      Provider<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> stageHealthMetricsProvider) {
    return new FormsIntegrationLoggerModule_ProvideFormsIntegrationLoggerFactory(stageHealthMetricsProvider);
  }

  /**
   * Static entry point for an already-resolved health logger; the logger is handed to the module
   * unchanged.
   */
  public static FormsIntegrationLogger provideFormsIntegrationLogger(
      HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> stageHealthMetrics) {
    return Preconditions.checkNotNull(FormsIntegrationLoggerModule.INSTANCE.provideFormsIntegrationLogger(stageHealthMetrics));
  }

  @Override
  public FormsIntegrationLogger get() {
    return provideFormsIntegrationLogger(stageHealthMetricsProvider.get());
  }
}
