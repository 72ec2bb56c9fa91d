/*
 * Stand-in for the PAX POSLink SDK class StrategyFactory, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posproto.strategy;

import com.pax.posproto.config.ProtoCfg.ProtocolType;
import com.pax.posproto.strategy.generate.JsonStrategy;

public class StrategyFactory {
    public static JsonStrategy getStrategy(ProtocolType arg0, String arg1) {
        return null;
    }
}
