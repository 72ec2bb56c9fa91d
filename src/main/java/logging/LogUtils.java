package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.Objects;

/**
 * Helper methods used by the logging classes.
 */
public final class LogUtils {

  /**
   * @param obj to be checked it is NOT null
   * @return the non-null version of the passed item
   */
  @NonNull
  public static <T> T checkNotNull(@Nullable final T obj) {
    // Throws NullPointerException when obj is null.
    Objects.requireNonNull(obj);
    return obj;
  }

  /**
   * Returns true if both sequences are the same instance, both null, or hold the same characters.
   */
  public static boolean equalsSequence(@Nullable CharSequence a, @Nullable CharSequence b) {
    if (a == b) return true;
    int length;
    // Different lengths, or one null side, fall through to false.
    if (a != null && b != null && (length = a.length()) == b.length()) {
      // A String and a StringBuilder with the same text still match through the per-character
      // loop.
      if (a instanceof String && b instanceof String) {
        return ((String) a).equals(b);
      } else {
        for (int i = 0; i < length; i++) {
          if (a.charAt(i) != b.charAt(i)) return false;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * @param t the throwable to describe
   * @return the stack trace, or an empty string if t is null or its cause chain contains an
   *     {@link UnknownHostException}
   */
  public static String getStackTraceString(Throwable t) {
    Throwable tr = t;
    if (tr == null) {
      return "";
    }
    while (tr != null) {
      // The whole cause chain is checked, so a wrapped UnknownHostException also yields an empty
      // string.
      if (tr instanceof UnknownHostException) {
        return "";
      }
      tr = tr.getCause();
    }
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    // Prints t itself, not the last cause reached in the loop above.
    t.printStackTrace(pw);
    pw.flush();
    return sw.toString();
  }

  /**
   * @param text to be checked for null or zero length
   * @return true if either match and false otherwise
   */
  public static boolean isEmpty(@Nullable CharSequence text) {
    // Null or zero length gives true; whitespace-only text gives false.
    return !(text != null && text.length() > 0);
  }
}
