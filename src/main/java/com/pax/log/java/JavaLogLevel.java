/*
 * Five custom levels named V, D, I, W and E whose values 400, 500, 800, 900 and 1000 equal those
 * of FINER, FINE, INFO, WARNING and SEVERE.
 */
package com.pax.log.java;

import java.util.logging.Level;

final class JavaLogLevel extends Level {
	public static final Level VERBOSE = new JavaLogLevel("V", 400);
	public static final Level DEBUG = new JavaLogLevel("D", 500);
	public static final Level INFO = new JavaLogLevel("I", 800);
	public static final Level WARN = new JavaLogLevel("W", 900);
	public static final Level ERROR = new JavaLogLevel("E", 1000);

	private JavaLogLevel(String name, int value) {
		super(name, value);
	}
}
