/*
 * Supplies a DefaultDomesticDebitAidsParser from EmvModule.Companion, which takes no inputs. The
 * factory therefore holds no state, and create() always returns the one shared instance kept in
 * InstanceHolder.
 */
package com.stripe.jvmcore.hardware.dagger;

import com.stripe.jvmcore.hardware.emv.DefaultDomesticDebitAidsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmvModule_Companion_ProvideDefaultDomesticDebitAidsParser$hardwareFactory implements Factory<DefaultDomesticDebitAidsParser> {
  @Override
  public DefaultDomesticDebitAidsParser get() {
    return provideDefaultDomesticDebitAidsParser$hardware();
  }

  public static EmvModule_Companion_ProvideDefaultDomesticDebitAidsParser$hardwareFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the companion method becomes a NullPointerException here, through
   * Preconditions.checkNotNull, instead of reaching the code that receives the parser.
   */
  public static DefaultDomesticDebitAidsParser provideDefaultDomesticDebitAidsParser$hardware(
      ) {
    return Preconditions.checkNotNull(EmvModule.Companion.provideDefaultDomesticDebitAidsParser$hardware());
  }

  public static final class InstanceHolder {
    private static final EmvModule_Companion_ProvideDefaultDomesticDebitAidsParser$hardwareFactory INSTANCE = new EmvModule_Companion_ProvideDefaultDomesticDebitAidsParser$hardwareFactory();

    private InstanceHolder() {}
  }
}
