/*
 * Supplies the NoisyExceptionFilter from CrashHandlingModule; it needs no inputs, so one shared
 * factory object serves every caller.
 */
package com.stripe.core.logging.dagger;

import com.stripe.core.logging.NoisyExceptionFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashHandlingModule_ProvideNoisyExceptionFilterFactory implements Factory<NoisyExceptionFilter> {
  @Override
  public NoisyExceptionFilter get() {
    return provideNoisyExceptionFilter();
  }

  public static CrashHandlingModule_ProvideNoisyExceptionFilterFactory create() {
    // Returns the one factory held in InstanceHolder, which the JVM creates when that class is
    // first used; get() still calls the module on each use.
    return InstanceHolder.INSTANCE;
  }

  public static NoisyExceptionFilter provideNoisyExceptionFilter() {
    return Preconditions.checkNotNullFromProvides(CrashHandlingModule.INSTANCE.provideNoisyExceptionFilter());
  }

  public static final class InstanceHolder {
    private static final CrashHandlingModule_ProvideNoisyExceptionFilterFactory INSTANCE = new CrashHandlingModule_ProvideNoisyExceptionFilterFactory();

    private InstanceHolder() {}
  }
}
