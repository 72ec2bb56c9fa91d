/*
 * Formats log calls and fans them out to planted trees: error and debug go through prepareLog,
 * which takes the per-thread tag and applies String.format. Then log appends any stack trace and
 * offers the text to each tree whose isLoggable accepts it. Both log and prepareLog lock on this
 * forest.
 */
package logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link LogForest} that formats messages and passes them to every planted {@link LogTree} that
 * accepts them.
 */
public class DebugLogForest implements LogForest {

  /**
   * Nothing in this class stores a tag, so popTag returns null unless other code sets one for the
   * thread.
   */
  public final ThreadLocal<String> tagHolder = new ThreadLocal<>();
  public final List<LogTree> trees = new ArrayList<>();

  @Override public void plant(@NonNull final LogTree tree) {
    trees.add(LogUtils.checkNotNull(tree));
  }

    @Override public void error(@Nullable Throwable t, @NonNull String message, @Nullable Object... args) {
        prepareLog(Log.ERROR, t, message, args);
    }

    @Override public void debug(@NonNull String message, @Nullable Object... args) {
        prepareLog(Log.DEBUG, null, message, args);
    }

  @NonNull public final String formatMessage(@NonNull String message, @Nullable Object[] args) {
    // With no arguments the text is used verbatim, so "50%" stays "50%" instead of failing as a
    // format string.
    if (args != null && args.length != 0) {
      message = String.format(message, args);
    }
    return message;
  }

  /**
   * @return the tag set for the current thread, which is cleared afterwards
   */
  @Nullable public final String popTag() {
    String tag = tagHolder.get();
    if (tag != null) {
      // Clearing it means a stored tag applies to only one log call on this thread.
      tagHolder.remove();
      return tag;
    }
    return null;
  }

  public synchronized void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {
    // append the stack trace of t, if any
    if (t != null && message != null) {
      // For example, "save failed" plus an exception becomes "save failed : " followed by its
      // trace; the trace is empty when the cause chain holds an UnknownHostException.
      message += " : " + LogUtils.getStackTraceString(t);
    }
    if (t != null && message == null) {
      message = LogUtils.getStackTraceString(t);
    }
    // Reached when both message and throwable are null, or when the result is empty.
    if (LogUtils.isEmpty(message)) {
      message = "Empty/NULL log message";
    }

    for (LogTree tree : trees) {
      if (tree.isLoggable(priority, tag)) {
        tree.log(priority, tag, message);
      }
    }
  }

  public final synchronized void prepareLog(int priority, @Nullable Throwable t, @NonNull String message, @Nullable Object... args) {
    LogUtils.checkNotNull(message);
    log(priority, popTag(), formatMessage(message, args), t);
  }
}
