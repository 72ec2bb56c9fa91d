/*
 * Front end for logging: each level method compares a fixed number (2 verbose, 3 debug, 4 info, 5
 * warn, 6 error) against printLevel and writeLevel, then hands the work to logImpl. The *tf
 * methods first give the raw tag to logImpl's file method and then print with a tag built from the
 * caller's stack frame. Depth, maxDay and maxSize are kept here so setLogConfig can reapply them
 * to the fresh implementation it creates, and the log registry reaches the file logger only
 * through that call. A custom IPaxLog set by setLogImpl is not replaced by setLogConfig and is not
 * reached by the max and depth setters.
 */
package com.pax.log;

import com.pax.log.android.AndroidLogConfig;
import com.pax.log.android.AndroidLogImpl;
import com.pax.log.config.LogConfig;
import com.pax.log.java.JavaLogConfig;
import com.pax.log.java.JavaLogImpl;

public class PaxLogWrapper {
	private IPaxLog logImpl; // 用户指定的日志实现类。如果不设置，默认APK（Android跟非Android）分别用android-log/java-log
	/**
	 * The default 8 is above every level these methods pass (at most 6), so nothing prints or is
	 * written until setLogLevel lowers it.
	 */
	private int printLevel = 8; // 用户指定的日志打印级别
	private int writeLevel = 8;

	private int callerStackTraceHierarchy; // 调用者的堆栈跟踪元素的层次

	private LogRegistry logRegistry = new LogRegistry();
	private String tag;

	// 文件日志最大保存日志天数
	private int maxDay = -1;

	// 文件日志最大文件大小
	private int maxSize = -1;

	public PaxLogWrapper() {
		this(0);
	}

	/**
	 * @param callerStackTraceHierarchy 调用栈跟踪元素的层次。
	 * 当在外层封装一层时（有可能包括日志级别判断），需要设置更大的数字。可由用户在业务代码中封装，供各业务方法调用。
	 */
	public PaxLogWrapper(int callerStackTraceHierarchy) {
		this(callerStackTraceHierarchy, LogUtils.isAndroid());
	}

	private PaxLogWrapper(int callerStackTraceHierarchy, final boolean runInAndroid) {
		this.callerStackTraceHierarchy = callerStackTraceHierarchy;
		// Neither the registry nor the file log path is handed to this implementation here;
		// setLogConfig does that.
		final BaseLogImpl logImpl = runInAndroid ? new AndroidLogImpl() : new JavaLogImpl();
		logImpl.setCallerStackTraceHierarchy(callerStackTraceHierarchy);
		this.logImpl = logImpl;
	}

	/**
	 * 判断是否可以打印
	 * @return 可以打印则返回true，否则false
	 */
	private boolean isPrintable(final int level) {
		// With printLevel 4, i (4) passes and d (3) is rejected. logImpl is null after
		// setLogImpl(null) or after setLogConfig with a config of neither known type, which
		// silences every method.
		return level >= printLevel && logImpl != null;
	}

	/**
	 * 判断是否可以写入日志
	 * @return 可以写入则返回true，否则false
	 */
	private boolean isWritable(final int level) {
		return level >= writeLevel && logImpl != null;
	}

	/**
	 * 供业务层调用的方法
	 * @return 已设置日志实现时返回true
	 */
	public boolean isPrintable() {
		// Compares printLevel with itself, so the result depends only on whether logImpl is set.
		return isPrintable(printLevel);
	}

	public boolean isWriteable() {
		return isWritable(writeLevel);
	}

	private String generateTag(final String subTag) {
		// The stored depth is offset by 3 before LogUtils picks the stack frame, and the
		// registry's names go with it; with depth 0 the index passed is 3.
		final StackTraceElement stackTraceElement = LogUtils.getCallerStackTraceElement(
				callerStackTraceHierarchy + 3,
				logRegistry);
		return LogUtils.generateTag(tag, subTag, stackTraceElement);
	}

	public void d(final String msg) {
		if (isPrintable(3)) {
			logImpl.d(generateTag(""), msg);
		}
	}

	public void d(final String tag, final String msg) {
		if (isPrintable(3)) {
			logImpl.d(generateTag(tag), msg);
		}
	}

	public void dtf(final String msg) {
		// The file write uses the raw tag, here "", while the console line uses the generated tag;
		// the two checks are independent, so a message can be written without being printed or the
		// reverse.
		if (isWritable(3)) {
			logImpl.dtf("", msg);
		}
		if (isPrintable(3)) {
			logImpl.d(generateTag(""), msg);
		}
	}

	public void dtf(final String tag, final String msg) {
		if (isWritable(3)) {
			logImpl.dtf(tag, msg);
		}
		if (isPrintable(3)) {
			logImpl.d(generateTag(tag), msg);
		}
	}

	public void e(final String msg) {
		if (isPrintable(6)) {
			logImpl.e(generateTag(""), msg);
		}
	}

	public void e(final String tag, final String msg) {
		if (isPrintable(6)) {
			logImpl.e(generateTag(tag), msg);
		}
	}

	public void e(final String msg, final Throwable tr) {
		if (isPrintable(6)) {
			logImpl.e(generateTag(""), msg, tr);
		}
	}

	public void e(final String tag, final String msg, final Throwable tr) {
		if (isPrintable(6)) {
			logImpl.e(generateTag(tag), msg, tr);
		}
	}

	public void etf(final String msg) {
		if (isWritable(6)) {
			logImpl.etf("", msg);
		}
		if (isPrintable(6)) {
			logImpl.e(generateTag(""), msg);
		}
	}

	public void etf(final String tag, final String msg) {
		if (isWritable(6)) {
			logImpl.etf(tag, msg);
		}
		if (isPrintable(6)) {
			logImpl.e(generateTag(tag), msg);
		}
	}

	public void etf(final String msg, final Throwable tr) {
		// Only the stack trace goes to the file; msg appears only on the console line.
		if (isWritable(6)) {
			logImpl.etf("", tr);
		}
		if (isPrintable(6)) {
			logImpl.e(generateTag(""), msg, tr);
		}
	}

	public void etf(final String tag, final String msg, final Throwable tr) {
		if (isWritable(6)) {
			logImpl.etf(tag, tr);
		}
		if (isPrintable(6)) {
			logImpl.e(generateTag(tag), msg, tr);
		}
	}

	public void i(final String message) {
		if (isPrintable(4)) {
			logImpl.i(generateTag(""), message);
		}
	}

	public void i(final String tag, final String message) {
		if (isPrintable(4)) {
			logImpl.i(generateTag(tag), message);
		}
	}

	public void itf(final String message) {
		if (isWritable(4)) {
			logImpl.itf("", message);
		}
		if (isPrintable(4)) {
			logImpl.i(generateTag(""), message);
		}
	}

	public void itf(final String tag, final String message) {
		if (isWritable(4)) {
			logImpl.itf(tag, message);
		}
		if (isPrintable(4)) {
			logImpl.i(generateTag(tag), message);
		}
	}

	/**
	 * 注册其他日志类名，用以定位调用代码行
	 * @param logName 其他日志类的类名
	 */
	public void registerLog(final String logName) {
		final LogRegistry logRegistry = this.logRegistry;
		// Empty and repeated names are skipped, matching the rule in LogRegistry.
		if (!LogUtils.isEmpty(logName) && !logRegistry.logNames.contains(logName)) {
			logRegistry.logNames.add(logName);
		}
	}

	/**
	 * 设置调用者的堆栈跟踪元素的层次(基于本类init的0，非外界调用时设置的层次)
	 */
	public void setCallerStackTraceHierarchy(int callerStackTraceHierarchy) {
		// Kept for generateTag and for implementations created later by setLogConfig.
		this.callerStackTraceHierarchy = callerStackTraceHierarchy;
		if (logImpl instanceof BaseLogImpl) {
			final BaseLogImpl baseLogImpl = (BaseLogImpl) logImpl;
			baseLogImpl.setCallerStackTraceHierarchy(callerStackTraceHierarchy);
		}
	}

	/**
	 * 设置默认的tag
	 * @param tag 默认的tag
	 */
	public void setTag(final String tag) {
		this.tag = tag;
	}

	/**
	 * 设置Log配置
	 * @param logConfig Log配置信息
	 */
	public void setLogConfig(final LogConfig logConfig) {
		// Only a BaseLogImpl-derived implementation is replaced, by one matching the config type;
		// it receives the stored depth, the registry and any max values set earlier. A config of
		// neither type leaves baseLogImpl null, so logImpl becomes null and initFileLog is
		// skipped.
		if (logImpl instanceof BaseLogImpl) {
			BaseLogImpl baseLogImpl = null;
			if (logConfig instanceof AndroidLogConfig) {
				baseLogImpl = new AndroidLogImpl();
			} else if (logConfig instanceof JavaLogConfig) {
				baseLogImpl = new JavaLogImpl(((JavaLogConfig) logConfig).loggerName);
			}
			if (baseLogImpl != null) {
				baseLogImpl.setCallerStackTraceHierarchy(callerStackTraceHierarchy);
				baseLogImpl.bindRegistry(logRegistry);

				if (maxDay >= 0) {
					baseLogImpl.setMaxDay(maxDay);
				}
				if (maxSize >= 0) {
					baseLogImpl.setMaxSize(maxSize);
				}
			}
			logImpl = baseLogImpl;
		}
		if(logImpl!=null){
			// Runs for custom implementations too, passing the config's path, prefix and
			// single-file flag.
			logImpl.initFileLog(logConfig.fileLogPath, logConfig.fileNamePrefix, logConfig.singleFile);
		}
	}

	/**
	 * 设置用户日志实现类
	 * @param logImpl 用户定义的日志实现类对象
	 */
	public void setLogImpl(final IPaxLog logImpl) {
		this.logImpl = logImpl;
	}

	/**
	 * 设置日志输出级别
	 * @param logLevel 输出级别（取值{@link LogLevel#VERBOSE}, {@link LogLevel#DEBUG},
	 * {@link LogLevel#INFO}, {@link LogLevel#WARN}, {@link LogLevel#ERROR}）
	 */
	public void setLogLevel(@LogLevel final int logLevel) {
		// Uses the same level for printing and writing.
		setLogLevel(logLevel, logLevel);
	}

	/**
	 * 设置日志输出级别
	 * @param printLevel 打印日志级别
	 * @param writeLevel 写入日志级别
	 */
	public void setLogLevel(@LogLevel final int printLevel, @LogLevel final int writeLevel) {
		this.printLevel = printLevel;
		this.writeLevel = writeLevel;
	}

	/**
	 * 设置文件日志保存天数
	 * @param maxDay 天数
	 */
	public void setMaxDay(final int maxDay) {
		// The value is stored only when the implementation is a BaseLogImpl, so setLogConfig can
		// carry it over; a negative value is stored but ignored both by BaseLogImpl and by
		// setLogConfig.
		if (logImpl instanceof BaseLogImpl) {
			((BaseLogImpl) logImpl).setMaxDay(maxDay);
			this.maxDay = maxDay;
		}
	}

	/**
	 * 设置文件日志最大文件大小
	 * @param maxSize 日志文件最大值
	 */
	public void setMaxSize(final int maxSize) {
		if (logImpl instanceof BaseLogImpl) {
			((BaseLogImpl) logImpl).setMaxSize(maxSize);
			this.maxSize = maxSize;
		}
	}

	/**
	 * 写入并打印throwable堆栈信息到文件
	 * @param throwable
	 */
	public void ttf(final Throwable throwable) {
		// The file entry gets an empty tag and the stack trace; the console line gets a null
		// message with the throwable.
		if (isWritable(6)) {
			logImpl.etf("", throwable);
		}
		if (isPrintable(6)) {
			logImpl.e(generateTag(""), null, throwable);
		}
	}

	public void ttf(final String tag, final Throwable throwable) {
		if (isWritable(6)) {
			logImpl.etf("", throwable);
		}
		if (isPrintable(6)) {
			logImpl.e(generateTag(tag), null, throwable);
		}
	}

	/**
	 * 打印throwable堆栈信息
	 * @param throwable
	 */
	public void t(final Throwable throwable) {
		// Console only; nothing goes to the file log.
		if (isPrintable(6)) {
			logImpl.e(generateTag(""), null, throwable);
		}
	}

	public void t(final String tag, final Throwable throwable) {
		if (isPrintable(6)) {
			logImpl.e(generateTag(tag), null, throwable);
		}
	}

	public void v(final String msg) {
		if (isPrintable(2)) {
			logImpl.v(generateTag(""), msg);
		}
	}

	public void v(final String tag, final String msg) {
		if (isPrintable(2)) {
			logImpl.v(generateTag(tag), msg);
		}
	}

	public void vtf(final String msg) {
		if (isWritable(2)) {
			logImpl.vtf("", msg);
		}
		if (isPrintable(2)) {
			logImpl.v(generateTag(""), msg);
		}
	}

	public void vtf(final String tag, final String msg) {
		if (isWritable(2)) {
			logImpl.vtf(tag, msg);
		}
		if (isPrintable(2)) {
			logImpl.v(generateTag(tag), msg);
		}
	}

	public void w(final String msg) {
		if (isPrintable(5)) {
			logImpl.w(generateTag(""), msg);
		}
	}

	public void w(final String tag, final String msg) {
		if (isPrintable(5)) {
			logImpl.w(generateTag(tag), msg);
		}
	}

	public void wtf(final String msg) {
		if (isWritable(5)) {
			logImpl.wtf("", msg);
		}
		if (isPrintable(5)) {
			logImpl.w(generateTag(""), msg);
		}
	}

	public void wtf(final String tag, final String msg) {
		if (isWritable(5)) {
			logImpl.wtf(tag, msg);
		}
		if (isPrintable(5)) {
			logImpl.w(generateTag(tag), msg);
		}
	}
}
