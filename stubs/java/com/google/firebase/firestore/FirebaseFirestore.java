// Stand-in for Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore, not served by the registry): an in-memory document store; documents are put with DocumentReference.set (by tests or a backend stand-in) and read back by the app.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path ("collection/doc[/collection/doc...]") to its fields, in path order. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<SnapshotListener> listeners = new CopyOnWriteArrayList<>();

    FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        String path = checkPath(collectionPath);
        if (path.split("/").length % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + path.split("/").length);
        }
        return new CollectionReference(this, path);
    }

    static String checkPath(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        String trimmed = path.startsWith("/") ? path.substring(1) : path;
        if (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        if (trimmed.isEmpty() || trimmed.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        return trimmed;
    }

    static String parentOf(String documentPath) {
        int slash = documentPath.lastIndexOf('/');
        return slash < 0 ? "" : documentPath.substring(0, slash);
    }

    synchronized DocumentSnapshot snapshotOf(DocumentReference reference) {
        Map<String, Object> data = documents.get(reference.getPath());
        return new DocumentSnapshot(reference, data == null ? null : copy(data));
    }

    synchronized QuerySnapshot snapshotOf(Query query) {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = query.path + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix, true).entrySet()) {
            String path = entry.getKey();
            if (!path.startsWith(prefix)) break;
            if (path.indexOf('/', prefix.length()) >= 0) continue;
            found.add(new DocumentSnapshot(new DocumentReference(this, path), copy(entry.getValue())));
        }
        return new QuerySnapshot(query, found);
    }

    /** Replaces the document's fields. */
    void write(DocumentReference reference, Map<String, Object> data) {
        Map<String, Object> fields = normalizeMap(data);
        synchronized (this) {
            documents.put(reference.getPath(), fields);
        }
        notifyChanged(reference.getPath());
    }

    private void notifyChanged(String documentPath) {
        String parent = parentOf(documentPath);
        for (SnapshotListener listener : listeners) {
            if (listener.query != null ? listener.query.path.equals(parent) : listener.document.getPath().equals(documentPath)) {
                listener.deliver();
            }
        }
    }

    ListenerRegistration listen(DocumentReference document, Query query, Executor executor, EventListener<?> eventListener) {
        SnapshotListener listener = new SnapshotListener(document, query, executor, eventListener);
        listeners.add(listener);
        // As in Firestore, the current state arrives first, then every change.
        listener.deliver();
        return () -> {
            listener.active = false;
            listeners.remove(listener);
        };
    }

    private final class SnapshotListener {
        final DocumentReference document;
        final Query query;
        final Executor executor;
        final EventListener<Object> eventListener;
        volatile boolean active = true;

        @SuppressWarnings("unchecked")
        SnapshotListener(DocumentReference document, Query query, Executor executor, EventListener<?> eventListener) {
            this.document = document;
            this.query = query;
            this.executor = executor;
            this.eventListener = (EventListener<Object>) eventListener;
        }

        void deliver() {
            Object snapshot = query != null ? snapshotOf(query) : snapshotOf(document);
            executor.execute(() -> {
                if (active) eventListener.onEvent(snapshot, null);
            });
        }
    }

    /** Stored values take Firestore's types: whole numbers as Long, fractions as Double, dates and server timestamps as Timestamp. */
    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        // The time is set at once, while in Firestore a local snapshot shows null for this field
        // until the server answers.
        if (value == FieldValue.serverTimestamp()) return Timestamp.now();
        if (value instanceof Map) return normalizeMap((Map<?, ?>) value);
        // Lists within lists are kept, though Firestore rejects nested arrays.
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(normalize(item));
            return list;
        }
        // Any other object is stored as it is, whereas Firestore maps custom classes to fields or
        // rejects unsupported types.
        return value;
    }

    private static Map<String, Object> normalizeMap(Map<?, ?> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // Keys that are not strings become their string form, though Firestore rejects maps
            // with such keys.
            out.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
        }
        return out;
    }

    /** Snapshots get their own copies, so later writes do not change a snapshot already handed out. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> map) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) value = copy((Map<String, Object>) value);
            else if (value instanceof List) value = new ArrayList<>((List<Object>) value);
            out.put(entry.getKey(), value);
        }
        return out;
    }
}
