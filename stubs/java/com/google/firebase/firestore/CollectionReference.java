// Stand-in for Firestore's CollectionReference (com.google.firebase:firebase-firestore, not served by the registry).
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        String full = path + "/" + FirebaseFirestore.checkPath(documentPath);
        if (full.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + full + " has " + full.split("/").length);
        }
        return new DocumentReference(firestore, full);
    }
}
