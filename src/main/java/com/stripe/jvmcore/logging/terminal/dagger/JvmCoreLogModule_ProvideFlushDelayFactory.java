/*
 * Supplies the long returned by JvmCoreLogModule.INSTANCE.provideFlushDelay, boxed as a Long for
 * the Factory interface. The factory takes no inputs, so create() always returns the one instance
 * kept in InstanceHolder.
 */
package com.stripe.jvmcore.logging.terminal.dagger;

import dagger.internal.Factory;

public final class JvmCoreLogModule_ProvideFlushDelayFactory implements Factory<Long> {
  @Override
  public Long get() {
    return Long.valueOf(provideFlushDelay());
  }

  public static JvmCoreLogModule_ProvideFlushDelayFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive, so unlike the object-returning factories there is no null check to make.
   */
  public static long provideFlushDelay() {
    return JvmCoreLogModule.INSTANCE.provideFlushDelay();
  }

  public static final class InstanceHolder {
    private static final JvmCoreLogModule_ProvideFlushDelayFactory INSTANCE = new JvmCoreLogModule_ProvideFlushDelayFactory();

    private InstanceHolder() {}
  }
}
