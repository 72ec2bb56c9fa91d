/*
 * Exposes the PlatformLogWriter from the AndroidLogModule singleton as a factory with no inputs,
 * so create returns one shared factory held in InstanceHolder instead of allocating a new one.
 */
package com.stripe.core.stripeterminal.log.dagger;

import com.stripe.jvmcore.logwriter.PlatformLogWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidLogModule_ProvidePlatformLogWriterFactory implements Factory<PlatformLogWriter> {
  @Override
  public PlatformLogWriter get() {
    return providePlatformLogWriter();
  }

  public static AndroidLogModule_ProvidePlatformLogWriterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlatformLogWriter providePlatformLogWriter() {
    // Wraps the module result in Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(AndroidLogModule.INSTANCE.providePlatformLogWriter());
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final AndroidLogModule_ProvidePlatformLogWriterFactory INSTANCE = new AndroidLogModule_ProvidePlatformLogWriterFactory();

    private InstanceHolder() {}
  }
}
