/*
 * Stand-in for the PAX POSLink SDK type PaxStringBuilder, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posmodel.internal.util;

/** A StringBuilder for packing request fields. */
public class PaxStringBuilder {
    private final StringBuilder builder;

    public PaxStringBuilder() {
        builder = new StringBuilder();
    }

    public PaxStringBuilder(String start) {
        builder = new StringBuilder(start);
    }

    public PaxStringBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
