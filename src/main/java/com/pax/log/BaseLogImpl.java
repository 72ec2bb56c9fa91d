/*
 * Base for the log implementations: the console methods d, e, i, v and w are empty here and
 * subclasses override them, while each *tf method forwards to the one FileLogger instance this
 * object owns. The public setters and initFileLog write straight into that FileLogger's fields, so
 * their values apply to every later *tf call on this object.
 */
package com.pax.log;

/**
 * 日志实现基类，用户请继承本类覆写相关接口
 */
public class BaseLogImpl implements IPaxLog {

	public FileLogger fileLogger = new FileLogger();

	public final void bindRegistry(final LogRegistry registry) {
		fileLogger.registry = registry;
	}

	@Override
	public void d(final String tag, final String msg) {

	}

	@Override
	public void dtf(final String tag, final String msg) {
		fileLogger.d(tag, msg);
	}

	@Override
	public void e(final String tag, final String msg) {
	}

	@Override
	public void e(final String tag, final String msg, final Throwable tr) {
	}

	@Override
	public void etf(final String tag, final String msg) {
		fileLogger.e(tag, msg);
	}

	@Override
	public void i(final String tag, final String msg) {
	}

	@Override
	public void itf(final String tag, final String msg) {
		fileLogger.i(tag, msg);
	}

	/**
	 * 设置调用者的堆栈跟踪元素的层次(基于本类init的0，非外界调用时设置的层次)
	 * @param callerStackTraceHierarchy 堆栈跟踪元素的层次
	 */
	public final void setCallerStackTraceHierarchy(final int callerStackTraceHierarchy) {
		// A requested depth is stored two higher, e.g. 0 becomes 2, so the file logger's depth
		// sits two frames above the value the wrapper keeps.
		fileLogger.callerStackTraceHierarchy = callerStackTraceHierarchy + 2;
	}

	/**
	 * 设置文件日志保存天数
	 * @param maxDay 天数
	 */
	public final void setMaxDay(final int maxDay) {
		// Negative values are ignored and leave the previous limit in place; 0 is accepted.
		if (maxDay < 0) {
			return;
		}
		fileLogger.maxDay = maxDay;
	}

	/**
	 * 设置文件日志最大容量
	 * @param maxSize 日志文件最大值
	 */
	public final void setMaxSize(final int maxSize) {
		if (maxSize < 0) {
			return;
		}
		fileLogger.maxSize = maxSize;
	}

	@Override
	public void v(final String tag, final String msg) {
	}

	@Override
	public void vtf(final String tag, final String msg) {
		fileLogger.v(tag, msg);
	}

	@Override
	public void w(String tag, final String msg) {
	}

	@Override
	public void wtf(final String tag, final String msg) {
		fileLogger.w(tag, msg);
	}

	@Override
	public void etf(final String tag, final Throwable tr) {
		// The Throwable is turned into its stack trace text by LogUtils and written as an error
		// entry.
		fileLogger.e(tag, LogUtils.getStackTraceString(tr));
	}
	@Override
	public void initFileLog(String fileLogPath, String fileNamePrefix, boolean singleFile) {
		this.fileLogger.logDir = fileLogPath;
		// A prefix that LogUtils.isEmpty flags is replaced by the empty string.
		this.fileLogger.namePrefix = LogUtils.isEmpty(fileNamePrefix) ? "" : fileNamePrefix;
		this.fileLogger.singleFile = singleFile;
	}
}
