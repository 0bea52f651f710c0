/*
 * Wraps an API key string as a value object that is written into JSON as the bare string, with
 * equality, hashing and text form all taken from that string.
 */
package app;

import com.braze.models.IPutIntoJson;

import kotlin.jvm.internal.Intrinsics;

public final class ApiKey implements IPutIntoJson {
    public final String apiKey;

    /**
     * Null is rejected here, so every later call can read apiKey without a null check.
     */
    public ApiKey(String apiKey) {
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.apiKey = apiKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        // Two instances are equal exactly when their key strings are equal, which matches hashCode
        // below.
        if (!Intrinsics.areEqual(this.apiKey, ((ApiKey) obj).apiKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object forJsonPut() {
        return this.apiKey;
    }

    @Override
    public final int hashCode() {
        return this.apiKey.hashCode();
    }

    @Override
    public final String toString() {
        return this.apiKey;
    }
}
