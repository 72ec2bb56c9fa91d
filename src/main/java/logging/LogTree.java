package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A log destination that decides by priority and tag which messages it accepts.
 */
public interface LogTree {
  /**
   * Answers positively if the message is indeed loggable under a specific log tag
   *
   * @param priority the priority(level) of the log
   * @param tag       the currently applied tag to the log call, it could be null
   * @return true if loggable, false otherwise
   *
   * {@link #log(int, String, String)} is only called when this returns true.
   */
  boolean isLoggable(int priority, @Nullable String tag);

  /**
   * @param priority  the priority(level) of the log
   * @param tag       the currently applied tag to the log call, it could be null
   * @param message   is the log message
   */
  public void log(int priority,  @Nullable String tag, @NonNull String message);
}
