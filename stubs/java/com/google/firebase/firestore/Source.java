// Stand-in for Firestore's Source (com.google.firebase:firebase-firestore, not served by the registry); the in-memory store has no separate cache, so every source reads the same documents.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
