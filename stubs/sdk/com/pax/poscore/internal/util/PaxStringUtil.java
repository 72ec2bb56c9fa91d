/*
 * Stand-in for the PAX POSLink SDK type PaxStringUtil, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscore.internal.util;

import java.nio.charset.StandardCharsets;

/** String helpers of the core. */
public final class PaxStringUtil {
    private PaxStringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** The number in [value], or 0 when it is not one. */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** "0A1B" -> {0x0A, 0x1B}. */
    public static byte[] hexStr2bytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** The text whose hex digits are the ASCII bytes [hexText]. */
    public static String hexStringToString(byte[] hexText) {
        return new String(hexStr2bytes(new String(hexText, StandardCharsets.US_ASCII)), StandardCharsets.UTF_8);
    }
}
