package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed so the adapter class can be read by reflection while the program
 * runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface UseAdapter {
    /**
     * Returns type adapter for annotated field or all fields of annotated class
     */
    Class<?> value();

    /**
     * Allows to nullify (or pass null directly to it) any incoming (or specified) objects
     */
    boolean nullSafe() default true;
}
