/*
 * Opens the SharedPreferences store used for token bucket state, keyed to the current user and API
 * key.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.braze.support.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TokenBucketStorage {
    public static SharedPreferences getTokenBucketPreferences(DispatchDataProvider dispatchDataProvider) {
        Intrinsics.checkNotNullParameter(dispatchDataProvider, "dispatchDataProvider");
        // The provider's runtime must be an SdkRuntime; any other type throws ClassCastException.
        SdkRuntime sdkRuntime = (SdkRuntime) dispatchDataProvider.runtime;
        Context context = sdkRuntime.context;
        // The suffix comes from the context, user id and API key, so each combination gets its own
        // store; mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.braze.requestframework.tokenbucket." + StringUtils.getCacheFileSuffix(context, sdkRuntime.userId, sdkRuntime.apiKey), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }
}
