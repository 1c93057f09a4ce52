// Small working replacement for Cloud Firestore (not served by any registry): a collection, the query over all its documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore db, String collection) {
        super(db, collection);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, collection, documentPath);
    }
}
