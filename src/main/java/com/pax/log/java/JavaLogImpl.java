/*
 * Prints console lines through a java.util.logging Logger, mapping each level method to a
 * JavaLogLevel and joining tag and message into one string; file output is inherited from
 * BaseLogImpl. The constructor configures the logger once, attaching a ConsoleHandler that writes
 * through LineFormatter.
 */
package com.pax.log.java;

import com.pax.log.BaseLogImpl;
import com.pax.log.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * java的日志实现，用java的日志输出控制台日志，用{@link com.pax.log.FileLogger}输出文件日志
 */
public final class JavaLogImpl extends BaseLogImpl {
	private volatile Logger logger;
	private volatile FileHandler fileHandler = null;
	private volatile ConsoleHandler consoleHandler = null;

	public JavaLogImpl(final String loggerName) {
		configureLogger(loggerName);
	}

	public JavaLogImpl() {
		this(null);
	}

	private static String formatMessage(final String tag, final String msg) {
		// A null message becomes empty, e.g. tag "T" and null give "T: ".
		return tag + ": " + (msg == null ? "" : msg);
	}

	private synchronized void configureLogger(final String loggerName) {
		// An empty name gives a fresh anonymous logger; a non-empty name returns the JVM-wide
		// logger of that name, shared with any other code using it.
		logger = LogUtils.isEmpty(loggerName) ? Logger.getAnonymousLogger() : Logger.getLogger(loggerName);

		if (consoleHandler != null) {
			logger.removeHandler(consoleHandler);
			consoleHandler.close();
		}
		consoleHandler = new ConsoleHandler();
		consoleHandler.setLevel(Level.ALL);
		consoleHandler.setFormatter(new LineFormatter());

		logger.addHandler(consoleHandler);

		// Turning off parent handlers stops the root logger's default console handler from
		// printing each record a second time in its own format.
		logger.setUseParentHandlers(false);
		// FINEST (300) is below VERBOSE (400), so every JavaLogLevel record passes the logger, and
		// the handler at ALL passes them too.
		logger.setLevel(Level.FINEST);
	}

	@Override
	public final void d(final String tag, final String msg) {
		logger.log(JavaLogLevel.DEBUG, formatMessage(tag, msg));
	}

	@Override
	public final void e(final String tag, final String msg) {
		logger.log(JavaLogLevel.ERROR, formatMessage(tag, msg));
	}

	@Override
	public final void e(final String tag, final String msg, final Throwable tr) {
		logger.log(JavaLogLevel.ERROR, formatMessage(tag, msg), tr);
	}

	@Override
	public final void i(final String tag, final String msg) {
		logger.log(JavaLogLevel.INFO, formatMessage(tag, msg));
	}

	@Override
	public final void v(final String tag, final String msg) {
		logger.log(JavaLogLevel.VERBOSE, formatMessage(tag, msg));
	}

	@Override
	public final void w(final String tag, final String msg) {
		logger.log(JavaLogLevel.WARN, formatMessage(tag, msg));
	}

	/**
	 * 格式化，输出Handler
	 */
	public final class LineFormatter extends Formatter {
		private LineFormatter() {
		}

		@Override
		public final String format(final LogRecord rec) {
			final Date date = new Date(rec.getMillis());
			// A new SimpleDateFormat per record avoids sharing its mutable state between threads
			// that log at once.
			final SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
			final String dateStr = sdf.format(date);
			final int tid = rec.getThreadID();
			// The line holds the record's time, thread id, logger name (null for an anonymous
			// logger), the level name such as D, and the tag-prefixed message.
			return String.format(Locale.US, "%s %d/%s %s/%s",
					dateStr, tid, rec.getLoggerName(), rec.getLevel(), rec.getMessage())
					+ System.lineSeparator();
		}
	}

	public final class BracketFormatter extends Formatter {
		private BracketFormatter() {
		}

		@Override
		public final String format(final LogRecord record) {
			final Date date = new Date();
			final String pattern = "yyyy-MM-dd HH:mm:ss.SSS";
			final SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
			return "[" + sdf.format(date) + "]" + record.getMessage() + System.lineSeparator();
		}
	}
}
