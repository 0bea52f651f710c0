// Stand-in for Firestore's QuerySnapshot (com.google.firebase:firebase-firestore, not served by the registry).
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;

/**
 * Lacks the metadata, document changes and iteration that Firestore's QuerySnapshot offers.
 */
public class QuerySnapshot {
    private final Query query;
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(Query query, List<DocumentSnapshot> documents) {
        this.query = query;
        this.documents = Collections.unmodifiableList(documents);
    }

    public Query getQuery() {
        return query;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }
}
