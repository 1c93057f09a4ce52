// Small working replacement for Cloud Firestore (not served by any registry): an in-memory
// document store loaded once from a JSON file, queried and updated in process.
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One shared store. The data file is named by the system property "firestore.data" (default
 * "stubs/stories.json") and looks like {"collection": [ {"id": "doc1", ...}, ... ], ...}; each
 * document's "id" is its document id and stays one of its fields.
 */
public class FirebaseFirestore {

    public static final String DATA_PROPERTY = "firestore.data";

    private static FirebaseFirestore instance;

    // collection name -> (document id -> fields), in file order
    private final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    private FirebaseFirestore(String path) {
        load(path);
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(System.getProperty(DATA_PROPERTY, "stubs/stories.json"));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be empty");
        }
        return new CollectionReference(this, collectionPath);
    }

    // Copies of the stored documents of one collection, taken under the lock.
    synchronized List<DocumentSnapshot> snapshotAll(String collection) {
        List<DocumentSnapshot> out = new ArrayList<>();
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                out.add(new DocumentSnapshot(e.getKey(), new LinkedHashMap<>(e.getValue())));
            }
        }
        return out;
    }

    // Sets one field, applying FieldValue.increment to the stored number. False if no document.
    synchronized boolean updateField(String collection, String id, String field, Object value) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> doc = docs == null ? null : docs.get(id);
        if (doc == null) {
            return false;
        }
        if (value instanceof FieldValue) {
            doc.put(field, ((FieldValue) value).applyTo(doc.get(field)));
        } else {
            doc.put(field, normalize(value));
        }
        return true;
    }

    private void load(String path) {
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read Firestore data file " + path
                    + " (set the system property " + DATA_PROPERTY + ")", e);
        }
        try {
            JSONObject root = new JSONObject(text);
            Iterator<String> names = root.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONArray array = root.getJSONArray(name);
                Map<String, Map<String, Object>> docs = new LinkedHashMap<>();
                for (int i = 0; i < array.length(); i++) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> fields = (Map<String, Object>) fromJson(array.getJSONObject(i));
                    Object id = fields.get("id");
                    docs.put(id != null ? id.toString() : name + "-" + i, fields);
                }
                collections.put(name, docs);
            }
        } catch (JSONException e) {
            throw new IllegalStateException("Bad Firestore data file " + path, e);
        }
    }

    // JSON values to plain Java: Map, List, String, Boolean, Long, Double or null.
    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject obj = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, fromJson(obj.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray arr = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                list.add(fromJson(arr.get(i)));
            }
            return list;
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return normalize(value);
    }

    // Whole numbers are kept as Long, others as Double, like Firestore's integer and double types.
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        return value;
    }
}
