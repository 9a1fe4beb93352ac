/*
 * Field filter that keeps a member unless the given method carries SkipField with a value of true.
 */
package json;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotations.SkipField;
import filters.FieldFilter;

public class FieldFilters {
    public static final AnnotationFieldFilter ANNOTATION_FILTER = new AnnotationFieldFilter();

    public static class AnnotationFieldFilter
    implements FieldFilter {
        @Override
        public boolean include(Field field, Method method) {
            boolean bl;
            // Only the method is inspected, so it must be non-null; a missing annotation and a
            // false value both keep the member.
            SkipField annotation = method.getAnnotation(SkipField.class);
            if (annotation == null || !annotation.value()) {
                bl = true;
            } else {
                bl = false;
            }
            return bl;
        }
    }
}
