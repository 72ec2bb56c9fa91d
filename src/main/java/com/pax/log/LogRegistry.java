/*
 * Holds class names registered for caller-line lookup; PaxLogWrapper appends to logNames directly
 * and passes the whole registry to LogUtils and to the file logger.
 */
package com.pax.log;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 日志模块注册者
 */
final class LogRegistry {
	private HashMap<String, Class> classCache = new HashMap<String, Class>();

	public ArrayList<String> logNames = new ArrayList<String>();

	private void clear() {
		logNames.clear();
	}

	private HashMap<String, Class> getClassCache() {
		return classCache;
	}

	private ArrayList<String> getLogNames() {
		return logNames;
	}

	private boolean isEmpty() {
		return logNames.isEmpty();
	}

	private void registerLog(final String logName) {
		// Empty names and repeats are dropped, so each name appears once.
		if (LogUtils.isEmpty(logName) || logNames.contains(logName)) {
			return;
		}
		logNames.add(logName);
	}

	public LogRegistry() {
	}
}
