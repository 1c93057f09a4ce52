// Small working replacement for Cloud Firestore (not served by any registry): the documents one query returned, in query order.
package com.google.firebase.firestore;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {

    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public int size() {
        return documents.size();
    }

    /** One new T per document, built with its no-arg constructor and filled through its setters. */
    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> out = new ArrayList<>();
        try {
            for (DocumentSnapshot doc : documents) {
                T obj = clazz.getConstructor().newInstance();
                // Only public setters are filled in this stub, while Firestore also fills public
                // fields.
                for (Method m : clazz.getMethods()) {
                    String name = m.getName();
                    if (!name.startsWith("set") || name.length() < 4 || m.getParameterCount() != 1) {
                        continue;
                    }
                    String field = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                    Class<?> type = m.getParameterTypes()[0];
                    Object value = doc.data.get(field);
                    // Only double and long setters get converted numbers, so a Long given to an
                    // int setter makes invoke throw, while Firestore converts it to int.
                    if (value instanceof Number && (type == Double.class || type == double.class)) {
                        value = ((Number) value).doubleValue();
                    } else if (value instanceof Number && (type == Long.class || type == long.class)) {
                        value = ((Number) value).longValue();
                    }
                    if (doc.data.containsKey(field) && (value != null || !type.isPrimitive())) {
                        m.invoke(obj, value);
                    }
                }
                out.add(obj);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot convert documents to " + clazz.getName(), e);
        }
        return out;
    }
}
