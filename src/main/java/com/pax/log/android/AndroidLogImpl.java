/*
 * Prints console lines through android.util.Log, turning a null message into an empty string, and
 * inherits file logging from BaseLogImpl.
 */
package com.pax.log.android;

import android.util.Log;

import com.pax.log.BaseLogImpl;

/**
 * android的日志实现，用android的日志输出控制台日志，用{@link com.pax.log.FileLogger}输出文件日志
 */
public final class AndroidLogImpl extends BaseLogImpl {

	@Override
	public void d(final String tag, final String msg) {
		Log.d(tag, nullToEmpty(msg));
	}

	@Override
	public void e(final String tag, final String msg) {
		Log.e(tag, nullToEmpty(msg));
	}

	@Override
	public void e(final String tag, final String msg, final Throwable tr) {
		Log.e(tag, nullToEmpty(msg), tr);
	}
	
	@Override
	public void etf(String tag, Throwable tr) {
		// Overrides the base version so the file entry's stack trace text comes from
		// Log.getStackTraceString rather than LogUtils.
		fileLogger.e(tag, Log.getStackTraceString(tr));
	}

	@Override
	public void i(final String tag, final String msg) {
		Log.i(tag, nullToEmpty(msg));
	}

	@Override
	public void v(final String tag, final String msg) {
		Log.v(tag, nullToEmpty(msg));
	}

	@Override
	public void w(final String tag, String msg) {
		Log.w(tag, nullToEmpty(msg));
	}

	/**
	 * Used by each console method so Log is never handed a null message.
	 */
	private static String nullToEmpty(final String str) {
		return str == null ? "" : str;
	}
}
