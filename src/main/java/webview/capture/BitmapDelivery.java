/*
 * Stores a captured bitmap in the capturer's pool, or a copy turned 90 degrees when the display is
 * landscape. It then hands the callback the bitmap, a rotated copy or null, and finally polls one
 * entry off the pool's queue under the pool's lock.
 */
package webview.capture;

import app.core.BitmapPool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class BitmapDelivery {
    public final WebViewCapturer capturer;
    public final Bitmap bitmap;
    public final Activity activity;
    public final BitmapCallback callback;
    public final boolean rotateToFit;

    public BitmapDelivery(WebViewCapturer webViewCapturer, Bitmap bitmap, Activity activity, BitmapCallback bitmapCallback, boolean rotateToFit) {
        this.capturer = webViewCapturer;
        this.bitmap = bitmap;
        this.activity = activity;
        this.callback = bitmapCallback;
        this.rotateToFit = rotateToFit;
    }

    public final void rotateAndDeliver() {
        WebViewCapturer capturer = this.capturer;
        Bitmap bitmap = this.bitmap;
        Context context = this.activity;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // This is 1 when the display is wider than it is tall, e.g. 2400 by 1080 pixels; then the
        // pool gets a rotated copy, otherwise the original bitmap.
        int i = displayMetrics.widthPixels > displayMetrics.heightPixels ? 1 : 0;
        BitmapPool pool = capturer.bitmapPool;
        if (i == 0) {
            pool.add(bitmap);
        } else {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Matrix matrix1 = new Matrix();
            matrix1.postRotate(90.0F);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix1, true);
            pool.add(rotated);
        }
        BitmapCallback bitmapCallback = this.callback;
        // With capture disabled the callback receives null and no bitmap.
        if (!capturer.config.enabled) {
            bitmapCallback.onBitmapReady(null);
        } else if (!this.rotateToFit) {
            bitmapCallback.onBitmapReady(bitmap);
        } else {
            // This is a new bitmap turned 90 degrees, so width and height swap: 1080 by 2400
            // becomes 2400 by 1080.
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmapCallback.onBitmapReady(rotated);
        }
        // poll returns null on an empty queue, so this step does not fail when the pool holds
        // nothing.
        synchronized (pool) {
            ((ConcurrentLinkedQueue) pool.queue).poll();
        }
    }
}
