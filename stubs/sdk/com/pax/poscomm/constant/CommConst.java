/*
 * Stand-in for the PAX POSLink SDK type CommConst, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.constant;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets for turning channel bytes into text and back; ISO-8859-1 keeps every byte. */
public final class CommConst {
    public static final Charset BYTE_TO_STRING_CHARSET = StandardCharsets.ISO_8859_1;
    public static final Charset SEND_BYTE_TO_STRING_CHARSET = StandardCharsets.ISO_8859_1;

    private CommConst() {
    }
}
