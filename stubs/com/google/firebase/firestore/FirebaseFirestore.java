// Small working replacement for Cloud Firestore (not served by any registry): an in-memory store loaded once from the JSON file the property firestore.data names.
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    // collection -> document id -> fields, in file order; file: {"collection": [{"id": "doc1", ...}, ...]}
    final Map<String, Map<String, Map<String, Object>>> data = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            String path = System.getProperty("firestore.data", "stubs/stories.json");
            try {
                JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), "UTF-8"));
                for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                    String name = names.next();
                    JSONArray array = root.getJSONArray(name);
                    Map<String, Map<String, Object>> docs = new LinkedHashMap<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject doc = array.getJSONObject(i);
                        Map<String, Object> fields = new LinkedHashMap<>();
                        for (Iterator<String> keys = doc.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            Object value = doc.get(key);
                            // whole numbers are Long, like Firestore's integers
                            fields.put(key, value == JSONObject.NULL ? null : value instanceof Integer ? Long.valueOf((Integer) value) : value);
                        }
                        // The id key is also kept as one of the document's fields, which a Cloud
                        // Firestore document id is not.
                        docs.put(doc.optString("id", name + i), fields);
                    }
                    instance.data.put(name, docs);
                }
            } catch (Exception e) {
                // Unlike Cloud Firestore, a failed load throws and leaves no instance, so the next
                // getInstance reads the file again.
                instance = null;
                throw new IllegalStateException("Cannot load Firestore data file " + path, e);
            }
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
