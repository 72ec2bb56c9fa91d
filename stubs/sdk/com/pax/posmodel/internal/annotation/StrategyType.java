/*
 * Stand-in for the PAX POSLink SDK annotation StrategyType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 */
package com.pax.posmodel.internal.annotation;

import com.pax.posmodel.constant.ProtoType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StrategyType {
    ProtoType value() default ProtoType.CLASSIC;
}
