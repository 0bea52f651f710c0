package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * FieldName is an annotation that indicates this member name is a different name than the generated name.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldName {
    /**
     * The value of the field in a serialized form
     */
    String value();

    /**
     * Returns field names with which the field can be deserialized using alternative names.
     */
    String[] alternate() default {};
}
