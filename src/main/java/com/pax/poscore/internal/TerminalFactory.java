/*
 * Creates the Terminal2 implementation by wrapping an ITerminal in a PosTerminalImpl.
 */
package com.pax.poscore.internal;

public final class TerminalFactory {
    public static Terminal2 createTerminal(ITerminal terminal) {
        return new PosTerminalImpl(terminal);
    }
}
