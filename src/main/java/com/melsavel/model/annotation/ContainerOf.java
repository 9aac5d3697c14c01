package com.melsavel.model.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates the container interface of the parent of the target class.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ContainerOf {
    // Raw Class so any container interface can be named; runtime retention keeps it readable
    // through reflection.
    @SuppressWarnings("rawtypes")
	Class containerInterface();
}
