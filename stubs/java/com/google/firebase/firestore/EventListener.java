// Stand-in for Firestore's EventListener (com.google.firebase:firebase-firestore, not served by the registry).
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
