// Stand-in for Firestore's MetadataChanges (com.google.firebase:firebase-firestore, not served by the registry).
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
