package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A set of {@link LogTree}s that log calls are dispatched to.
 */
public interface LogForest {
  /**
   * Adds a tree that will receive log messages.
   */
  void plant(@NonNull LogTree tree);

  /**
   * Logs an error message, optionally with a throwable.
   */
  void error(@Nullable Throwable t, @NonNull String message, @Nullable Object... args);

  /**
   * Logs a debug message.
   */
  void debug(@NonNull String message, @Nullable Object... args);
}
