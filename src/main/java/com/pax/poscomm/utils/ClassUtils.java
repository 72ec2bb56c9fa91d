/*
 * Turns class names into loaded classes and new objects by reflection. getClass resolves a name,
 * the getClassInstance overloads call a declared constructor made accessible so non-public ones
 * work too, and getClassSingleton calls a public static no-argument getInstance method. Every
 * exception becomes a null result, logged through CommLog except in the name lookup.
 */
package com.pax.poscomm.utils;

import androidx.annotation.Keep;

import java.lang.reflect.Constructor;

@Keep
public class ClassUtils {
	private static final String TAG = ClassUtils.class.getSimpleName();

	public static <T> Class<T> getClass(String className) {
		try {
			// The cast is unchecked, so a name that loads a class of another type only fails
			// later, where the result is used as a T.
			return (Class<T>) Class.forName(className);
		} catch (Exception e) {
			return null;
		}
	}

	private static String getClassHash(Class<?> clazz){
		return clazz.getSimpleName() + "@" + Integer.toHexString(clazz.hashCode());
	}

	public static <T> T getClassInstance(String src) {
		return getClassInstance(getClass(src));
	}

	public static <T> T getClassSingleton(String src) {
		return getClassSingleton(getClass(src));
	}

	public static <T> T getClassInstance(String src, Class[] paraType, Object... para) {
		Class<T> clazz = getClass(src);
		if (clazz == null) {
			return null;
		}
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor(paraType);
			constructor.setAccessible(true);
			// paraType must match the declared constructor exactly, and para is passed in the same
			// order.
			return constructor.newInstance(para);
		} catch (Exception e) {
			CommLog.exceptionLog(e);
			return null;
		}
	}

	public static <T> T getClassSingleton(Class<T> clazz) {
		T instance = null;

		if (clazz == null) {
			return null;
		}

		try {
			// A null receiver works only for a static getInstance; an instance method or a missing
			// one throws, is logged, and null is returned.
			instance = (T) clazz.getMethod("getInstance").invoke(null);
		} catch (Exception e) {
			CommLog.exceptionLog(e);
		}

		return instance;
	}

	public static <T> T getClassInstance(Class<T> clazz) {
		T instance;
		if (clazz == null) {
			return null;
		}
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor();
			constructor.setAccessible(true);
			instance = constructor.newInstance();
		} catch (Exception e) {
			CommLog.exceptionLog(e);
			return null;
		}

		return instance;
	}


}
