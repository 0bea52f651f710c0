/*
 * ApiClient subclass with nothing of its own; the constructor passes all five arguments straight
 * to ApiClient.
 */
package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;

public final class SmsRetrieverApiClient
extends ApiClient {
    public SmsRetrieverApiClient(Context context, Activity activity, com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.a_2.d_2 options, com.google.android.gms.common.api.b_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }
}
