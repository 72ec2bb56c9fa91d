/*
 * Stand-in for the PAX POSLink SDK class NETUtils, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poscomm.net.utils;

import com.pax.poslinkadmin.Response;
import java.io.IOException;

public class NETUtils {
    public static byte[] getBufferFromOkHttpResponse(okhttp3.Response arg0) throws java.io.IOException {
        return arg0.body() == null ? new byte[0] : arg0.body().bytes();
    }
    public static int getFriendlyErrorCode(IOException arg0, int arg1) {
        return 0;
    }
}
