package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static entry point for logging; planted {@link LogTree}s receive the messages.
 */
public final class Logger2 {

  /**
   * The forest that all calls are forwarded to.
   */
  @NonNull
  public static LogForest forest = new DebugLogForest();

  /**
   * Throws NullPointerException for a null tree.
   */
  public static void plant(@NonNull final LogTree tree) { forest.plant(LogUtils.checkNotNull(tree)); }

  public static void debug(@NonNull final String message, @Nullable final Object... args) {
    forest.debug(message, args);
  }
  public static void log(@NonNull final String message, @Nullable final Object... args) {
    forest.debug(message, args);
  }
  public static void error(@NonNull String message, @Nullable Object... args) {
    // No throwable is passed, so error messages from here never carry a stack trace.
    forest.error(null, message, args);
  }

}
