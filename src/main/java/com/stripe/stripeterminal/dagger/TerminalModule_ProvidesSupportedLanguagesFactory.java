/*
 * Supplies the module's list of supported language strings, calling providesSupportedLanguages on
 * every get and throwing if it returns null.
 */
package com.stripe.stripeterminal.dagger;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no Provider fields because the module method takes no arguments; the module is the only
 * state.
 */
public final class TerminalModule_ProvidesSupportedLanguagesFactory implements Factory<List<String>> {
  private final TerminalModule module;

  public TerminalModule_ProvidesSupportedLanguagesFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return providesSupportedLanguages(module);
  }

  public static TerminalModule_ProvidesSupportedLanguagesFactory create(TerminalModule module) {
    return new TerminalModule_ProvidesSupportedLanguagesFactory(module);
  }

  public static List<String> providesSupportedLanguages(TerminalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSupportedLanguages());
  }
}
