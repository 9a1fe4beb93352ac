/*
 * Has one abstract method, so a lambda can implement it; returning true keeps the property.
 */
package filters;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Decides whether a bean property, given by its field and its getter, is written as JSON. */
public interface FieldFilter {

    boolean include(Field field, Method method);
}
