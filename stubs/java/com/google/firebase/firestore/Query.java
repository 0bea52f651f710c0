// Stand-in for Firestore's Query (com.google.firebase:firebase-firestore, not served by the registry): all documents of one collection of the in-memory store, in document-id order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /**
     * Ignores source and reads the store; Firestore reads only its cache for CACHE and only the
     * server for SERVER.
     */
    public Task<QuerySnapshot> get(Source source) {
        return Tasks.forResult(firestore.snapshotOf(this));
    }

    /** Called with the current documents on the main thread, then after every change in the collection. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(null, this, TaskExecutors.MAIN_THREAD, listener);
    }
}
