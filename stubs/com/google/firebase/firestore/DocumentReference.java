// Small working replacement for Cloud Firestore (not served by any registry): one stored document, to update its fields.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    /** Writes at once; value may be a FieldValue. Fails (NOT_FOUND) if there is no such document. */
    public Task<Void> update(String field, Object value) {
        synchronized (db) {
            Map<String, Map<String, Object>> docs = db.data.get(collection);
            Map<String, Object> doc = docs == null ? null : docs.get(id);
            if (doc == null) {
                return Tasks.forException(new IllegalStateException("NOT_FOUND: " + collection + "/" + id));
            }
            doc.put(field, value instanceof FieldValue ? ((FieldValue) value).applyTo(doc.get(field)) : value);
        }
        return Tasks.forResult(null);
    }
}
