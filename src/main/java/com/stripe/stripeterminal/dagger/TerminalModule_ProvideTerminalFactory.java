/*
 * Supplies the Terminal by passing a TerminalSession, fetched from its Provider on each get, to
 * the module's provideTerminal method and rejecting a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideTerminalFactory implements Factory<Terminal> {
  private final TerminalModule module;

  private final Provider<TerminalSession> terminalSessionProvider;

  public TerminalModule_ProvideTerminalFactory(TerminalModule module,
      Provider<TerminalSession> terminalSessionProvider) {
    this.module = module;
    this.terminalSessionProvider = terminalSessionProvider;
  }

  /**
   * Nothing is cached here: two get calls make two module calls. Any sharing of one Terminal must
   * come from the module method itself or from the caller.
   */
  @Override
  public Terminal get() {
    return provideTerminal(module, terminalSessionProvider.get());
  }

  public static TerminalModule_ProvideTerminalFactory create(TerminalModule module,
      Provider<TerminalSession> terminalSessionProvider) {
    return new TerminalModule_ProvideTerminalFactory(module, terminalSessionProvider);
  }

  public static Terminal provideTerminal(TerminalModule instance,
      TerminalSession terminalSession) {
    return Preconditions.checkNotNullFromProvides(instance.provideTerminal(terminalSession));
  }
}
