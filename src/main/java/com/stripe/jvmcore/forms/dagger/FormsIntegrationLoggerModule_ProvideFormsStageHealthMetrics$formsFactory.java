/*
 * Turns a HealthLoggerBuilder into a HealthLogger typed over FormsDomain and StageScope, with
 * their Builder types, by delegating to
 * FormsIntegrationLoggerModule.INSTANCE.provideFormsStageHealthMetrics$forms. get() reads the
 * builder provider on each call and routes through the static method. That method throws a
 * NullPointerException via Preconditions.checkNotNull if the module returns null. Its output type
 * is the one the FormsIntegrationLogger factory takes as input.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormsIntegrationLoggerModule_ProvideFormsStageHealthMetrics$formsFactory implements Factory<HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>> {
  private final Provider<HealthLoggerBuilder> builderProvider;

  public FormsIntegrationLoggerModule_ProvideFormsStageHealthMetrics$formsFactory(
      Provider<HealthLoggerBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static FormsIntegrationLoggerModule_ProvideFormsStageHealthMetrics$formsFactory create(
      Provider<HealthLoggerBuilder> builderProvider) {
    return new FormsIntegrationLoggerModule_ProvideFormsStageHealthMetrics$formsFactory(builderProvider);
  }

  /**
   * The builder is passed as is; this class does no setup on it, so any domain or scope
   * configuration happens inside the module method.
   */
  public static HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> provideFormsStageHealthMetrics$forms(
      HealthLoggerBuilder builder) {
    return Preconditions.checkNotNull(FormsIntegrationLoggerModule.INSTANCE.provideFormsStageHealthMetrics$forms(builder));
  }

  @Override
  public HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder> get() {
    return provideFormsStageHealthMetrics$forms(builderProvider.get());
  }
}
