/*
 * Runs the actual PixelCopy request for a surface view and routes its result to a
 * PixelCopyListener that carries the same bitmap, canvas, handler, callback and location. The
 * handler passed in decides which thread the listener runs on. If the request throws, the
 * handler's looper is quit and the callback receives false, so the caller still gets an answer.
 */
package surface.snapshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PixelCopyTask implements Runnable {
    public final Canvas $canvas;
    
    public final Bitmap $bitmap;
    
    public final Handler $handler;
    
    public final Lambda $callback;
    
    public final int[] $location;
    
    public final SurfaceView $view;
    
    
    public PixelCopyTask(Bitmap bitmap, Canvas canvas, Handler handler, SurfaceView surfaceView, Function1 callback, int[] location) {
        this.$view = surfaceView;
        this.$bitmap = bitmap;
        this.$handler = handler;
        this.$callback = (Lambda) callback;
        this.$location = location;
        this.$canvas = canvas;
    }
    
    @Override
    public void run() {
        SurfaceView surfaceView = this.$view;
        Bitmap bitmap = this.$bitmap;
        Handler handler = this.$handler;
        Function1 callback = (Function1) this.$callback;
        int[] location = this.$location;
        Canvas canvas = this.$canvas;
        try {
            // Passing the handler makes PixelCopy deliver onPixelCopyFinished on that handler's
            // thread rather than on the thread that made the request.
            PixelCopy.request(surfaceView, bitmap, new PixelCopyListener(bitmap, canvas, handler, surfaceView, callback, location), handler);
        } catch (Exception triggeredEx) {
            String message = triggeredEx.getMessage();
            // The failure path does the same two steps as the listener: it quits the looper first
            // and then reports false.
            handler.getLooper().quitSafely();
            callback.invoke(false);
        }
    }
}
