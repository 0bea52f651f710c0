/*
 * Runs one event prediction for a button. Dense and text features are built from the view's JSON,
 * the button text, the adapter's screen name and a lowercased string from u_2.k, then fed to a
 * model. The result is recorded under the view key, and any result other than "other" goes to
 * ItemDeleteAdapter. Nothing runs once CrashShieldHelper reports ItemDeleteAdapter, and any
 * Throwable that escapes is reported against that class.
 */
package app.analytics.internal;

import java.util.HashSet;

import org.json.JSONObject;

import app.crashshield.CrashShieldHelper;

import kotlin.jvm.internal.Intrinsics;

import v9.u_2;

public final class ButtonPredictionTask implements Runnable {
    public final JSONObject viewData;
    public final String buttonText;
    public final ItemDeleteAdapter adapter;
    public final String viewKey;

    public ButtonPredictionTask(JSONObject jSONObject, String str, ItemDeleteAdapter itemDeleteAdapter, String str2) {
        this.viewData = jSONObject;
        this.buttonText = str;
        this.adapter = itemDeleteAdapter;
        this.viewKey = str2;
    }

    @Override
    public final void run() {
        JSONObject viewData = this.viewData;
        String buttonText = this.buttonText;
        ItemDeleteAdapter adapter = this.adapter;
        String viewKey = this.viewKey;
        if (!CrashShieldHelper.isReported(ItemDeleteAdapter.class)) {
            try {
                Intrinsics.checkNotNullParameter(buttonText, "$buttonText");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                try {
                    String appName = u_2.k(com.facebook.c_2.a()).toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(appName, "this as java.lang.String).toLowerCase()");
                    float[] denseFeatures = FeatureExtractor.getDenseFeatures(appName, viewData);
                    String textFeature = FeatureExtractor.getTextFeature(buttonText, adapter.screenName, appName);
                    // No model call is made when getDenseFeatures returns null.
                    if (denseFeatures != null) {
                        // The model gets a batch of one row, made of one dense vector and one text
                        // feature, so only predictions[0] is read.
                        String[] predictions = r9.d_2.f(r9.d_2.a_2.MTML_APP_EVENT_PREDICTION, new float[][]{denseFeatures},
                                new String[]{textFeature});
                        if (predictions != null) {
                            String predictedEvent = predictions[0];
                            // Every prediction, "other" included, is stored in PredictionHistory
                            // before the filter below.
                            PredictionHistory.addPrediction(viewKey, predictedEvent);
                            if (!Intrinsics.areEqual(predictedEvent, "other")) {
                                HashSet viewIds = ItemDeleteAdapter.viewIds;
                                ItemDeleteAdapter.Companion.processPrediction(predictedEvent, buttonText, denseFeatures);
                            }
                        }
                    }
                } catch (Exception e) {
                    // prediction failures are ignored
                }
            } catch (Throwable e) {
                CrashShieldHelper.reportCrash(e, ItemDeleteAdapter.class);
            }
        }
    }
}
