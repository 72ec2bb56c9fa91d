/*
 * Eager singleton; getLogDelegate returns a method reference to the one AndroidLogSink, so every
 * delegate it hands out logs through the same sink.
 */
package logging;

import androidx.annotation.NonNull;

/**
 * Holds the delegate that {@link DelegatingLogTree} hands its messages to: Android's log, through
 * {@link AndroidLogSink}.
 */
public final class PrinterHub {
  private static final PrinterHub INSTANCE = new PrinterHub();
  private final AndroidLogSink sink = new AndroidLogSink();

  @NonNull
  public static PrinterHub getInstance() {
    return INSTANCE;
  }

  @NonNull
  public LogDelegate getLogDelegate() {
    return sink::log;
  }
}
