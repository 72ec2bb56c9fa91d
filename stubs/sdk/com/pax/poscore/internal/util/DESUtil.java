/*
 * Stand-in for the PAX POSLink SDK type DESUtil, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore.internal.util;

/**
 * DES decryption of the SDK's hidden log-upload settings. The settings stay hidden: no decoder is
 * written here, so a call fails.
 */
public final class DESUtil {
    private DESUtil() {
    }

    public static byte[] decode(byte[] data) {
        throw new UnsupportedOperationException("DES decoding is not available");
    }
}
