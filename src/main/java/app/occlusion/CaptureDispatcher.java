/*
 * Turns the string that the capture script passes back from a WebView into Rect objects. The Rects
 * are appended to the rects list of the orientationState held by the AppServices singleton, which
 * is created on first use. The listener field holds the CaptureTask that OcclusionResultCallback
 * triggers after parsing.
 */
package app.occlusion;

import android.graphics.Rect;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.services.AppServices;
import app.runtime.RuntimeChecks;
import app.state.OrientationState;
import webview.capture.CaptureTask;

public final class CaptureDispatcher {
    public CaptureTask listener;

    // Reads the quoted JSON array of [left, top, right, bottom] arrays returned by the page script into the shared rect list.
    public static void parseRects(String result) {
        try {
            if(result == null || result.length() <= 1) {
                return;
            }

            // Strips the outer quote characters that evaluateJavascript puts around a returned
            // string, so a quoted [[1,2,3,4]] becomes [[1,2,3,4]]. A result of length 0 or 1 is
            // skipped above because there is nothing to strip.
            String string = result.substring(1, result.length() - 1);
            JSONArray array = new JSONArray(string);
            if(AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }

            AppServices services = AppServices.instance;
            RuntimeChecks.checkNotNull(services);
            OrientationState state = services.orientationState;
            int index = 0;
            while(index < array.length()) {
                JSONArray entry = array.getJSONArray(index);
                Rect rect = new Rect();
                int column = 0;
                rect.left = entry.getInt(column);
                column = 1;
                rect.top = entry.getInt(column);
                column = 2;
                rect.right = entry.getInt(column);
                column = 3;
                rect.bottom = entry.getInt(column);
                // Rects are only appended here, never cleared, so each parse adds to whatever the
                // list already holds.
                state.rects.add(rect);
                index++;
            }
        } catch(JSONException e) {
            if(e.getMessage() != null) {
                e.getMessage();
            }
            else {
                Log.getStackTraceString(e);
            }
        }
    }
}
