// Small working replacement for Cloud Firestore (not served by any registry): a copy of one
// document's fields taken when a query ran.
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = Collections.unmodifiableMap(data);
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return true;
    }

    public boolean contains(String field) {
        return data.containsKey(field);
    }

    public Object get(String field) {
        return data.get(field);
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** Builds T with its no-arg constructor and calls setX(value) for each field x it has. */
    public <T> T toObject(Class<T> clazz) {
        T obj;
        try {
            obj = clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Class " + clazz.getName() + " needs a public no-arg constructor", e);
        }
        for (Method m : clazz.getMethods()) {
            String name = m.getName();
            if (m.getParameterTypes().length != 1 || name.length() <= 3 || !name.startsWith("set")
                    || !Character.isUpperCase(name.charAt(3))) {
                continue;
            }
            String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
            if (!data.containsKey(field)) {
                continue;
            }
            Class<?> type = m.getParameterTypes()[0];
            Object value = data.get(field);
            if (value == null && type.isPrimitive()) {
                continue;
            }
            try {
                m.invoke(obj, convert(value, type, field));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set field " + field + " on " + clazz.getName(), e);
            }
        }
        return obj;
    }

    private static Object convert(Object value, Class<?> type, String field) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class || type == long.class) return n.longValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Float.class || type == float.class) return n.floatValue();
        }
        if (type == String.class) {
            return value.toString();
        }
        if ((type == boolean.class && value instanceof Boolean) || type.isInstance(value)) {
            return value;
        }
        throw new RuntimeException("Field " + field + " holds " + value.getClass().getSimpleName()
                + ", cannot convert to " + type.getName());
    }
}
