/*
 * Receives the result of a PixelCopy request and, on success, draws the copied bitmap onto a
 * shared canvas at the surface view's on-screen position, stretched to the view's size. Whatever
 * the result, it quits the looper of the handler that delivered it and then reports success or
 * failure through the callback. It carries the same six values PixelCopyTask was built with, so
 * the copy can be finished on the handler's thread without any other state.
 */
package surface.snapshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Canvas $canvas;
    
    public final Bitmap $bitmap;
    
    public final Handler $handler;
    
    public final Lambda $callback;
    
    public final int[] $location;
    
    public final SurfaceView $view;
    
    
    public PixelCopyListener(Bitmap bitmap, Canvas canvas, Handler handler, SurfaceView surfaceView, Function1 callback, int[] location) {
        this.$bitmap = bitmap;
        this.$location = location;
        this.$view = surfaceView;
        this.$canvas = canvas;
        this.$handler = handler;
        this.$callback = (Lambda) callback;
    }
    
    @Override
    public final void onPixelCopyFinished(int copyResult) {
        Bitmap bitmap = this.$bitmap;
        int[] location = this.$location;
        SurfaceView surfaceView = this.$view;
        Canvas canvas = this.$canvas;
        Handler handler = this.$handler;
        Function1 callback = (Function1) this.$callback;
        if (copyResult == PixelCopy.SUCCESS) {
            Paint paint = new Paint(3);
            paint.setFilterBitmap(true);
            
            // draw the copied pixels at the view's position on screen
            float left = location[0];
            float top = location[1];
            // The destination rectangle takes the view's size, not the bitmap's: a view at screen
            // position (10, 200) that is 300 by 400 gives the rectangle (10, 200, 310, 600).
            float right = left + ((float) surfaceView.getWidth());
            float bottom = top + ((float) surfaceView.getHeight());
            
            // The source rectangle covers the whole bitmap, so a bitmap whose size differs from
            // the view's is scaled to fit the destination.
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(left, top, right, bottom), paint);
        }
        // The looper is quit on failure as well as on success, so the copy thread does not keep
        // running after any result arrives; quitSafely still lets messages that are already due
        // run first.
        handler.getLooper().quitSafely();
        
        // The callback runs after the looper has been told to quit, so any work it posts to that
        // handler may never run.
        callback.invoke(copyResult == PixelCopy.SUCCESS);
    }
}
