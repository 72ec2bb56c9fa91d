package logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link LogTree} that hands every message to a {@link LogDelegate}.
 */
public class DelegatingLogTree implements LogTree {
  @NonNull
  public final LogDelegate delegate;

  /**
   * The delegate is fetched once, at construction; a delegate the hub returns later is never seen.
   */
  public DelegatingLogTree() {
    delegate = PrinterHub.getInstance().getLogDelegate();
  }

  @Override
  public boolean isLoggable(int priority, @Nullable String tag) {
    // Accepts every priority and every tag.
    return true;
  }

  @Override
  public void log(int priority, @Nullable String tag, @NonNull String message) {
    delegate.log(priority, tag, message);
  }
}
