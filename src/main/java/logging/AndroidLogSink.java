package logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes log messages through {@link Log#println(int, String, String)}.
 */
public class AndroidLogSink implements LogSink {
  @Override
  public void log(int priority, @Nullable String tag, @NonNull String message) {
    // Throws NullPointerException on a null message before anything is written.
    LogUtils.checkNotNull(message);
    // for no tag, we set a tag that should be easily
    // identifiable by users
    if (tag == null) {
      tag = "NO_TAG";
    }
    // The priority is passed through unchanged, so it should be one of the Log level constants.
    Log.println(priority, tag, message);
  }
}
