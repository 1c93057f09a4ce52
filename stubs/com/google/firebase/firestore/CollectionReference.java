// Small working replacement for Cloud Firestore (not served by any registry): a collection is
// the query over all of its documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection);
    }

    public String getId() {
        return collection;
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be empty");
        }
        return new DocumentReference(firestore, collection, documentPath);
    }
}
