package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes a log message somewhere.
 */
public interface LogSink {
  /**
   * Implementations get a non-null message; the tag may be null.
   */
  void log(int level, @Nullable String tag, @NonNull String log);
}
