// Small working replacement for Cloud Firestore (not served by any registry): a copy of one document's fields taken when a query ran.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    final String id;
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }
}
