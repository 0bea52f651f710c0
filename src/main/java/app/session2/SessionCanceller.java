/*
 * Sends a session-cancellation POST. It reads JSON device parameters stored under the session id
 * in a SharedPreferences file. If parsing fails, it flushes the shared pending queue and falls
 * back to an empty object. It then copies five fields plus the reason code into a JSON body, posts
 * it to the given URL and enqueues the call through FirebasePerfOkHttpClient, so the result
 * reaches the callback asynchronously via CallbackWrapper.
 */
package app.session2;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.SessionCallback;
import app.config.ConfigHolder;
import app.core.services.AppServices;
import app.network.CallbackWrapper;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionCanceller {

    public final Context context;

    public SessionCanceller(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void cancelSession(String sessionId, String cancelledSessionUrl, int reasonForCancellation, SessionCallback callback) throws JSONException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelledSessionUrl, "cancelledSessionUrl");
        Context ctx = this.context;
        // With a null context the preferences are null, and the default string is parsed instead.
        SharedPreferences uxcamPreferences = ctx != null ? ctx.getSharedPreferences("UXCamPreferences", 0) : null;
        JSONObject paramsJson;
        try {
            String paramsStr = uxcamPreferences == null ? "" : uxcamPreferences.getString(sessionId, "");
            paramsJson = new JSONObject(paramsStr);
        } catch (JSONException e) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter("Failed to get verification params: " + e, "message");
            try {
                // Lazily builds the shared AppComponents from the AppServices and ConfigHolder
                // singletons, creating each one if absent; later calls reuse them.
                if (AppComponents.instance == null) {
                    if (AppServices.instance == null) {
                        AppServices.instance = new AppServices();
                    }
                    AppServices appServices = AppServices.instance;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(appServices);
                    if (ConfigHolder.instance == null) {
                        ConfigHolder.instance = new ConfigHolder();
                    }
                    ConfigHolder configHolder = ConfigHolder.instance;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(configHolder);
                    AppComponents.instance = new AppComponents(appServices, configHolder);
                }
                AppComponents appComponents = AppComponents.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appComponents);
                appComponents.getPendingQueue().flush();
            } catch (Exception e2) {
                // Any failure while flushing is printed and swallowed, so the method still
                // continues with an empty parameter object.
                e2.printStackTrace();
            }
            paramsJson = new JSONObject();
        }

        JSONObject jsonBody = new JSONObject();
        jsonBody.put("reasonForCancellation", reasonForCancellation);
        // getString throws JSONException for a missing key, so the request is built only when all
        // five fields are present in the stored parameters.
        jsonBody.put("deviceId", paramsJson.getString("deviceId"));
        jsonBody.put("platform", paramsJson.getString("platform"));
        jsonBody.put("osVersion", paramsJson.getString("osVersion"));
        jsonBody.put("sdkVersion", paramsJson.getString("sdkVersion"));
        jsonBody.put("sdkVersionNumber", paramsJson.getString("sdkVersionNumber"));
        String jsonString = jsonBody.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonString, "jsonBody.toString()");
        Pattern mediaTypePattern = pr.u_2.d;
        // The body carries the JSON text with media type application/json; the client comes from a
        // fresh builder with one setting cleared.
        pr.B_2 requestBody = pr.C_2.a_2.a(jsonString, pr.u_2.a_2.a("application/json"));
        pr.w_2.a_2 clientBuilder = new pr.w_2.a_2();
        clientBuilder.k_3 = null;
        pr.w_2 httpClient = new pr.w_2(clientBuilder);
        CallbackWrapper callbackWrapper = new CallbackWrapper(callback);
        pr.y_2.a_2 httpRequestBuilder = new pr.y_2.a_2();
        httpRequestBuilder.g(cancelledSessionUrl);
        httpRequestBuilder.e("POST", requestBody);
        pr.y_2 httpRequest = httpRequestBuilder.b();

        // The request body is written once into a throwaway buffer before the call is queued.
        Dr.g_2 buffer = new Dr.g_2();
        pr.C_2 body = httpRequest.d;
        if (body != null) {
            body.c(buffer);
        }

        // Enqueueing returns immediately; success or failure arrives later through the wrapped
        // callback, and nothing here waits for it.
        FirebasePerfOkHttpClient.enqueue(httpClient.c(httpRequest), callbackWrapper);
    }
}
