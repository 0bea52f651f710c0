/*
 * Holds one capture request's arguments so that the capturer's processBitmap can run later through
 * execute, not when the bitmap arrives. CaptureCallback builds one and parks it on the dispatcher
 * as its pending task.
 */
package webview.capture;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;

public final class CaptureTask {
    public final WebViewCapturer capturer;
    public final Activity activity;
    public final ArrayList tasks;
    public final Bitmap bitmap;
    public final CaptureSize size;
    public final String key;
    public final BitmapCallback callback;
    public final boolean rotateToFit;

    public CaptureTask(WebViewCapturer capturer, Activity activity, ArrayList tasks, Bitmap bitmap, CaptureSize size, String key, BitmapCallback callback, boolean rotateToFit) {
        this.capturer = capturer;
        this.activity = activity;
        this.tasks = tasks;
        this.bitmap = bitmap;
        this.size = size;
        this.key = key;
        this.callback = callback;
        this.rotateToFit = rotateToFit;
    }

    /**
     * Passes the stored fields through unchanged; calling execute twice processes the same bitmap
     * twice.
     */
    public final void execute() {
        BitmapCallback bitmapCallback = this.callback;
        boolean rotateToFit = this.rotateToFit;
        this.capturer.processBitmap(this.activity, this.bitmap, bitmapCallback, this.size, this.key, this.tasks, rotateToFit);
    }
}
