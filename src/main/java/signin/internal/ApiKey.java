/*
 * Identifies an API by its Api, options and tag, with equality comparing all three through
 * ObjectUtils.equal. The hash is computed once from the same three values, so keys that are equal
 * get equal hashes.
 */
package signin.internal;

import com.google.android.gms.common.api.Api;

import common.ObjectUtils;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {
    public final Api api;
    public final Api.ApiOptions options;
    public final String tag;
    public final int hash;

    public ApiKey(Api api, Api.ApiOptions options, String tag) {
        this.api = api;
        this.options = options;
        this.tag = tag;
        // Safe to cache because all three fields are final.
        this.hash = Arrays.hashCode(new Object[]{api, options, tag});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        if (!ObjectUtils.equal(this.api, apiKey.api) || !ObjectUtils.equal(this.options, apiKey.options) || !ObjectUtils.equal(this.tag, apiKey.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.hash;
    }
}
