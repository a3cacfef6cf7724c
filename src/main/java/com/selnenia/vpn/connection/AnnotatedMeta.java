/*
 * Abstract contract for metadata about a reflective annotated element, exposing its descriptor,
 * tag, element, target class and typed annotation lookup.
 */
package com.selnenia.vpn.connection;

import com.selnenia.vpn.common.Descriptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class AnnotatedMeta {

    public abstract Descriptor getDescriptor();

    public abstract String getTag();

    public abstract AnnotatedElement getElement();

    public abstract Class<?> getTargetClass();

    public abstract <A extends Annotation> A getAnnotation(Class<A> annotationClass);

    /**
     * Re-declared abstract so subclasses cannot inherit Object's identity-based equality.
     */
    @Override
    public abstract boolean equals(Object obj);

    @Override
    public abstract int hashCode();

    @Override
    public abstract String toString();
}
