package com.selnenia.vpn.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 
 * An annotation for marking types or other annotations.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE,ElementType.ANNOTATION_TYPE})
public @interface TypeMarker {
	// Defaults to true, so a bare @TypeMarker reads as set; false must be written out.
	boolean value() default true;
}
