/*
 * Stand-in for the PAX POSLink SDK annotation PackerClassName, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.poslinkadmin.internal.annotation;

import com.pax.poslinkadmin.Response;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PackerClassName {
    Class<?> packerClass() default Object.class;
    Class<? extends Response> responseClass() default Response.class;
    Class<?> unPackerClass() default Object.class;
}
