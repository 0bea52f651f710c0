/*
 * Receives the JSON string produced by the capture script. With postToHandler set, it posts an
 * OcclusionPostTask carrying the dispatcher and the string to the handler. Otherwise it parses the
 * rectangles on the calling thread and then asks the dispatcher's listener, if one is set, to
 * capture.
 */
package app.occlusion;

import android.os.Handler;
import android.webkit.ValueCallback;

import app.dispatch.OcclusionPostTask;
import webview.capture.CaptureTask;

public final class OcclusionResultCallback implements ValueCallback {
    public final boolean postToHandler;
    public final Handler handler;
    public final CaptureDispatcher owner;

    public OcclusionResultCallback(CaptureDispatcher owner, boolean postToHandler, Handler handler) {
        this.owner = owner;
        this.postToHandler = postToHandler;
        this.handler = handler;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String string = (String) value;
        CaptureDispatcher dispatcher = this.owner;
        if(this.postToHandler) {
            OcclusionPostTask task = new OcclusionPostTask(1, dispatcher, string);
            this.handler.post(task);
            // On this path neither parseRects nor the listener is called directly.
            return;
        }

        CaptureDispatcher.parseRects(string);
        CaptureTask listener = dispatcher.listener;
        if(listener != null) {
            listener.capture();
        }
    }
}
