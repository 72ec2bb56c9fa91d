/*
 * Provides ChargeAttemptManager objects for Dagger with no dependencies, so create returns one
 * shared factory held in InstanceHolder while get builds a new manager on every call.
 */
package com.stripe.jvmcore.transaction;

import dagger.internal.Factory;

public final class ChargeAttemptManager_Factory implements Factory<ChargeAttemptManager> {
  @Override
  public ChargeAttemptManager get() {
    return newInstance();
  }

  public static ChargeAttemptManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChargeAttemptManager newInstance() {
    return new ChargeAttemptManager();
  }

  /**
   * The JVM initializes this holder only on first use, and only once.
   */
  public static final class InstanceHolder {
    private static final ChargeAttemptManager_Factory INSTANCE = new ChargeAttemptManager_Factory();

    private InstanceHolder() {}
  }
}
