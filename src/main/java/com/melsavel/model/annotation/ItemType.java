package com.melsavel.model.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation which indicates the (element) type of the items
 * returned by the target getter method.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ItemType {
    // Left at Object on single-element getters; list getters name the class of the items they
    // hold.
    @SuppressWarnings("rawtypes")
	Class itemClass() default Object.class;
}
