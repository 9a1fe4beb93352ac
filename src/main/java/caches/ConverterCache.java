/*
 * Turns a bean into a map from property name to value by calling its getters reflectively.
 * properties takes the class's getter table, built by findGetters, and invokes each getter in
 * table order. findGetters uses field to give the annotation filter the matching declared field.
 */
package caches;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import json.FieldFilters;

/**
 * The readable properties of each bean class, found once and kept: every public no-argument
 * getter (getX or isX) other than getClass that the annotation filter lets through.
 */
public class ConverterCache {

    public final Map<Class<?>, Map<String, Method>> gettersByClass = new ConcurrentHashMap<>();

    /** The property values of bean, by property name. */
    public Map<String, Object> properties(Object bean) {
        // computeIfAbsent on a ConcurrentHashMap builds each class's table once, even under
        // concurrent calls; a null bean throws NullPointerException at getClass.
        Map<String, Method> getters = gettersByClass.computeIfAbsent(bean.getClass(), ConverterCache::findGetters);
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Method> getter : getters.entrySet()) {
            try {
                values.put(getter.getKey(), getter.getValue().invoke(bean));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // The getter's own exception becomes the cause, so one failing getter fails the
                // whole call and no partial map is returned.
                throw new IllegalStateException(e.getCause());
            }
        }
        return values;
    }

    static Map<String, Method> findGetters(Class<?> type) {
        Map<String, Method> getters = new LinkedHashMap<>();
        for (Method method : type.getMethods()) {
            // getMethods lists only public methods, inherited ones included, and this step drops
            // those with parameters, static ones and Object's, which removes getClass.
            if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = method.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                property = name.substring(2);
            } else {
                continue;
            }
            // Only the first letter is lowered: getFileName gives fileName, a boolean isActive
            // gives active, and getURL gives uRL; a bare get or is is skipped by the length
            // checks.
            property = Character.toLowerCase(property.charAt(0)) + property.substring(1);
            if (FieldFilters.ANNOTATION_FILTER.include(field(type, property), method)) {
                getters.put(property, method);
            }
        }
        return getters;
    }

    static Field field(Class<?> type, String name) {
        // The search runs up the superclass chain, nearest class first, and if no field matches,
        // the filter receives null together with the getter.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }
}
