/*
 * Immutable value pairing a top-of-stack string with a JSON array of threads; equality, hashing
 * and the text form are all built from both fields.
 */
package app.session2;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public final class JsonParsedThread {

    public final JSONArray threads;

    public final String topOfStack;

    public JsonParsedThread(String str, JSONArray jSONArray) {
        this.threads = jSONArray;
        this.topOfStack = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks threads first, then topOfStack, both with null-tolerant equality.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonParsedThread)) {
            return false;
        }
        JsonParsedThread jsonParsedThread = (JsonParsedThread) obj;
        if (!Intrinsics.areEqual(this.threads, jsonParsedThread.threads)) {
            return false;
        }
        return Intrinsics.areEqual(this.topOfStack, jsonParsedThread.topOfStack);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences both fields, so a null field throws here. Example: a
        // topOfStack hash of 5 and a threads hash of 2 give 5 + 62 = 67.
        return this.topOfStack.hashCode() + (this.threads.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("JsonParsedThread(threads=");
        sb2.append(this.threads);
        sb2.append(", topOfStack=");
        return androidx.camera.core.impl.v0_2.e(sb2, this.topOfStack, ')');
    }
}
