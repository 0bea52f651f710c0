// Stand-in for Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore, not served by the registry): the fields one document held when it was read.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    /** A field by name; a dotted name reads into nested maps. Null when missing. */
    public Object get(String field) {
        if (data == null) return null;
        Object value = data;
        for (String part : field.split("\\.", -1)) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    /** As get(field), cast to the given type; a value of another type throws RuntimeException as in Firestore. */
    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value == null) return null;
        if (!valueType.isInstance(value)) {
            throw new RuntimeException("Could not deserialize field " + field + ": expected " + valueType.getName() + " but found " + value.getClass().getName());
        }
        return valueType.cast(value);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}
