/*
 * Stand-in for the PAX POSLink SDK type KillNullUtil, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posmodel.internal.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Replaces the null String fields of an object with "" before it is packed. */
public final class KillNullUtil {
    private KillNullUtil() {
    }

    public static <T> void killNull(T obj) throws IllegalAccessException {
        if (obj == null) return;
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                if (field.get(obj) == null) field.set(obj, "");
            }
        }
    }
}
