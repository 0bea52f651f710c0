// Stand-in for Firestore's ListenerRegistration (com.google.firebase:firebase-firestore, not served by the registry).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
