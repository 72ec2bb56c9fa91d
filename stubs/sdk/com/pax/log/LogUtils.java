/*
 * Stand-in for the PAX POSLink SDK type LogUtils, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.log;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Helpers of the log: tags from the caller's stack frame, stack traces as text. */
public final class LogUtils {
    private LogUtils() {
    }

    public static boolean isAndroid() {
        try {
            Class.forName("android.os.Build");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String getStackTraceString(Throwable tr) {
        if (tr == null) return "";
        StringWriter writer = new StringWriter();
        tr.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** The frame [depth] levels up the current thread's stack, or null past its end. */
    public static StackTraceElement getCallerStackTraceElement(int depth, LogRegistry registry) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        return depth >= 0 && depth < stack.length ? stack[depth] : null;
    }

    /** "tag:subTag Class.method(L:line)", leaving out the parts that are empty. */
    public static String generateTag(String tag, String subTag, StackTraceElement caller) {
        StringBuilder text = new StringBuilder(tag == null ? "" : tag);
        if (!isEmpty(subTag)) text.append(text.length() > 0 ? ":" : "").append(subTag);
        if (caller != null) {
            String cls = caller.getClassName();
            cls = cls.substring(cls.lastIndexOf('.') + 1);
            text.append(text.length() > 0 ? " " : "").append(cls).append('.').append(caller.getMethodName())
                    .append("(L:").append(caller.getLineNumber()).append(')');
        }
        return text.toString();
    }
}
