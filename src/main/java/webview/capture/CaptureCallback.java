/*
 * Chooses how a captured bitmap continues. When the capturer's tracked WebView is visible with a
 * nonzero size, it stores a CaptureTask as the dispatcher's pending task and posts a
 * CaptureRunnable to that WebView; otherwise it calls processBitmap at once. Both paths carry the
 * same activity, callback, size, key, task list and rotation flag.
 */
package webview.capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.lang.ref.Reference;
import java.util.ArrayList;

import rules.OcclusionRule;
import state.OrientationState;
import dispatch.CaptureDispatcher;
import dispatch.CaptureRunnable;

public final class CaptureCallback implements BitmapCallback {
    public final WebViewCapturer capturer;
    public final Activity activity;
    public final BitmapCallback callback;
    public final boolean rotateToFit;
    public final ArrayList tasks;
    public final String key;
    public final CaptureSize size;

    public CaptureCallback(WebViewCapturer capturer, Activity activity, BitmapCallback callback, boolean rotateToFit, ArrayList tasks, String key, CaptureSize size) {
        this.capturer = capturer;
        this.activity = activity;
        this.callback = callback;
        this.rotateToFit = rotateToFit;
        this.tasks = tasks;
        this.key = key;
        this.size = size;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        WebViewCapturer capturer = this.capturer;
        Activity activity = this.activity;
        ArrayList tasks = this.tasks;
        CaptureSize size = this.size;
        // A null bitmap ends the capture here, and the callback is told with null.
        if (bitmap != null) {
            OrientationState state = capturer.state;
            Reference reference = state.webViewRef;
            // The WebView is held through a Reference that may be unset or already cleared; either
            // case gives null, which leads to the direct path.
            WebView webView = reference != null ? (WebView) reference.get() : null;
            BitmapCallback callback = this.callback;
            boolean rotateToFit = this.rotateToFit;
            String key = this.key;
            if (webView != null) {
                Reference currentRef = state.webViewRef;
                if (currentRef != null) {
                    View view = (WebView) currentRef.get();
                    // Only capture through the WebView when it is visible and laid out
                    if (view != null && view.getVisibility() == View.VISIBLE && view.getWidth() > 0 && view.getHeight() > 0) {
                        CaptureTask captureTask = new CaptureTask(capturer, activity, tasks, bitmap, size, key, callback, rotateToFit);
                        CaptureDispatcher dispatcher = capturer.dispatcher;
                        // Assigning this replaces any task still pending from an earlier capture.
                        dispatcher.pendingTask = captureTask;
                        Reference targetRef = state.webViewRef;
                        OcclusionRule rule = capturer.ruleRegistry.ruleFor(key);
                        // This is the calling thread's looper, if it has one. Without one, no
                        // Handler is built and hasLooper is false, so the runnable gets null.
                        Looper looper = Looper.myLooper();
                        boolean hasLooper;
                        if (looper != null) {
                            hasLooper = true;
                        } else {
                            hasLooper = false;
                        }
                        Handler callerHandler = hasLooper ? new Handler(looper) : null;
                        if (targetRef != null && targetRef.get() != null) {
                            WebView target = (WebView) targetRef.get();
                            // post queues the runnable on the WebView's UI thread instead of
                            // running it now.
                            target.post(new CaptureRunnable(dispatcher, target, rule, hasLooper, callerHandler));
                        }
                        // Returning here skips the direct processBitmap call below.
                        return;
                    }
                }
            }
            // Reached when the WebView is gone, hidden or zero-sized: the bitmap is processed
            // immediately on the current thread.
            capturer.processBitmap(activity, bitmap, callback, size, key, tasks, rotateToFit);
        } else {
            this.callback.onBitmapReady(null);
        }
    }
}
