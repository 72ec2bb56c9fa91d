/*
 * Supplies BbposBluetoothDiscoveryFilter objects through Dagger's Factory interface. create
 * returns one shared factory, which holds no state, while get and newInstance build a new filter
 * on every call.
 */
package com.stripe.core.bbpos.hardware.discovery;

import dagger.internal.Factory;

public final class BbposBluetoothDiscoveryFilter_Factory implements Factory<BbposBluetoothDiscoveryFilter> {
  @Override
  public BbposBluetoothDiscoveryFilter get() {
    return newInstance();
  }

  public static BbposBluetoothDiscoveryFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BbposBluetoothDiscoveryFilter newInstance() {
    return new BbposBluetoothDiscoveryFilter();
  }

  /**
   * INSTANCE is built on the first access to this holder, and only once, under the JVM's
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    private static final BbposBluetoothDiscoveryFilter_Factory INSTANCE = new BbposBluetoothDiscoveryFilter_Factory();

    private InstanceHolder() {}
  }
}
