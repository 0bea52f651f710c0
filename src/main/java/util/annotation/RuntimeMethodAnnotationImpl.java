/*
 * A single shared instance of RuntimeMethodAnnotation, built without reflection, that follows the
 * Annotation contract for an annotation without elements.
 */
package util.annotation;

import java.lang.annotation.Annotation;

/** Shared instance of {@link RuntimeMethodAnnotation}. */
public final class RuntimeMethodAnnotationImpl implements RuntimeMethodAnnotation {
    public static final RuntimeMethodAnnotationImpl INSTANCE = new RuntimeMethodAnnotationImpl();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return RuntimeMethodAnnotation.class;
    }

    @Override
    public final boolean equals(Object o) {
        // Any instance of this annotation counts as equal, including reflected ones, since there
        // are no elements to compare.
        return o instanceof RuntimeMethodAnnotation;
    }

    @Override
    public final int hashCode() {
        // An annotation's hash code is the sum over its elements, so with none it is 0, consistent
        // with reflected instances.
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + RuntimeMethodAnnotation.class.getName() + "()";
    }
}
