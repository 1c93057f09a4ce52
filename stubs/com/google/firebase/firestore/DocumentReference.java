// Small working replacement for Cloud Firestore (not served by any registry): a reference to one
// stored document, used to update its fields.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Writes at once; value may be a FieldValue. Fails (like Firestore's NOT_FOUND) if there is no such document. */
    public Task<Void> update(String field, Object value) {
        if (firestore.updateField(collection, id, field, value)) {
            return Tasks.forResult(null);
        }
        return Tasks.forException(
                new IllegalStateException("NOT_FOUND: No document to update: " + collection + "/" + id));
    }
}
