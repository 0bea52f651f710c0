/*
 * Runnable that injects a rectangle-scanning script into a WebView and routes the result to an
 * OcclusionResultCallback. It reads the WebView's screen position and substitutes it and the rule
 * flag into the script's placeholders. It then hands the dispatcher, the postToHandler flag and
 * the handler to the callback, so the parsed rectangles reach the dispatcher's state and listener.
 */
package app.occlusion;

import android.os.Handler;
import android.webkit.WebView;

import app.query.OcclusionRule;

public final class CaptureRunnable implements Runnable {
    public final boolean postToHandler;
    public final Handler handler;
    public final CaptureDispatcher dispatcher;
    public final OcclusionRule occlRule;
    public final WebView webview;

    public CaptureRunnable(CaptureDispatcher dispatcher, WebView webview, OcclusionRule occlRule, boolean postToHandler, Handler handler) {
        this.dispatcher = dispatcher;
        this.webview = webview;
        this.occlRule = occlRule;
        this.postToHandler = postToHandler;
        this.handler = handler;
    }

    @Override
    public final void run() {
        CaptureDispatcher captureDispatcher = this.dispatcher;
        int[] location = new int[2];
        WebView webView = this.webview;
        // Screen offset of the WebView, which the script adds to every element's coordinates. For
        // example, an element at page x 10 with zoom 1 and devicePixelRatio 2, in a WebView at
        // screen x 100, gives left 10*1*2 + window.screenX + 100 = 120 + window.screenX.
        webView.getLocationOnScreen(location);
        // The script returns the screen rectangles of password inputs (of all inputs when a rule is set) and of "uxcam-occlude" elements.
        String script = "(function() {var webviewX = $$webviewX;var webviewY = $$webviewY;var occludeAllTextFields = $$occludeAllTextFields;function hideInput(){var x = document.getElementsByTagName(\"input\");var i;for (i = 0; i < x.length; i++) {var rect = x[i].getBoundingClientRect();if (x[i].type.toLowerCase() === \"password\" || occludeAllTextFields) {var zoom = x[i].style.zoom;if (!zoom) zoom = 1;occlude(rect, zoom);}}}function hideUxcamOccludeClass(){var x = document.getElementsByClassName(\"uxcam-occlude\");var i;for (i = 0; i < x.length; i++) {var rect = x[i].getBoundingClientRect();var zoom = x[i].style.zoom;if (!zoom) zoom = 1;occlude(rect, zoom);}}var rects = [];function occlude(rect, zoom){var left = rect.left * zoom * window.devicePixelRatio + window.screenX + webviewX;var top = rect.top * zoom * window.devicePixelRatio + window.screenY + webviewY;var right = rect.right * zoom * window.devicePixelRatio + window.screenX + webviewX;var bottom = rect.bottom * zoom *window.devicePixelRatio + window.screenY + webviewY;rects.push([parseInt(left), parseInt(top), parseInt(right), parseInt(bottom)]);}hideUxcamOccludeClass();hideInput();return JSON.stringify(rects);})()"
                .replace("$$webviewX", String.valueOf(location[0])).replace("$$webviewY", String.valueOf(location[1]))
                .replace("$$occludeAllTextFields", String.valueOf(this.occlRule != null));
        // evaluateJavascript runs asynchronously on the WebView's UI thread, so the result reaches
        // the callback after this method has returned. The all-fields flag above is true whenever
        // occlRule is non-null, whatever the rule holds.
        webView.evaluateJavascript(script, new OcclusionResultCallback(captureDispatcher, this.postToHandler, this.handler));
    }
}
