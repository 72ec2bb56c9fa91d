package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

 /**
  * Implementations receive every message from DelegatingLogTree, because that tree filters
  * nothing.
  */
 public interface LogDelegate {
  /**
   * Handles a log message.
   *
   * @param priority  the priority(level) of the log
   * @param tag       the currently applied tag to the log call, it could be null
   * @param message   is the log message
   */
  void log(int priority, @Nullable String tag, @NonNull String message);
}
