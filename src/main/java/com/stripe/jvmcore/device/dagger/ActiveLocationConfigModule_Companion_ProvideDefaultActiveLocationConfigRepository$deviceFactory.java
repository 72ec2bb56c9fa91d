/*
 * Supplies a DefaultActiveLocationConfigRepository from ActiveLocationConfigModule.Companion,
 * which takes no inputs. Because of that the factory holds no providers, and create() hands every
 * caller the same factory object.
 */
package com.stripe.jvmcore.device.dagger;

import com.stripe.jvmcore.device.DefaultActiveLocationConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveLocationConfigModule_Companion_ProvideDefaultActiveLocationConfigRepository$deviceFactory implements Factory<DefaultActiveLocationConfigRepository> {
  @Override
  public DefaultActiveLocationConfigRepository get() {
    return provideDefaultActiveLocationConfigRepository$device();
  }

  public static ActiveLocationConfigModule_Companion_ProvideDefaultActiveLocationConfigRepository$deviceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The companion's result is checked with Preconditions.checkNotNull, so a null surfaces here as
   * a NullPointerException rather than later in a consumer.
   */
  public static DefaultActiveLocationConfigRepository provideDefaultActiveLocationConfigRepository$device(
      ) {
    return Preconditions.checkNotNull(ActiveLocationConfigModule.Companion.provideDefaultActiveLocationConfigRepository$device());
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, which creates the single
   * factory lazily and thread-safely without explicit locking.
   */
  public static final class InstanceHolder {
    private static final ActiveLocationConfigModule_Companion_ProvideDefaultActiveLocationConfigRepository$deviceFactory INSTANCE = new ActiveLocationConfigModule_Companion_ProvideDefaultActiveLocationConfigRepository$deviceFactory();

    private InstanceHolder() {}
  }
}
