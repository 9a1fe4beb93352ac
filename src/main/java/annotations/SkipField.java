/*
 * Marker on methods or fields, kept at runtime so reflection can find it while the JSON is
 * written.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Leaves a bean property out of the JSON that is written for its object. */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface SkipField {

    // Defaults to true when the annotation is written without an argument.
    boolean value() default true;
}
