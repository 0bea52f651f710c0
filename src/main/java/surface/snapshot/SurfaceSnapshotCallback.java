/*
 * Adapts a Flutter surface's snapshot result handler to the boolean that PixelCopy reports. A
 * successful copy is passed straight through as true. A failed copy triggers a fallback on the
 * main thread, which draws the Flutter renderer's current bitmap onto the same canvas at the same
 * screen position and reports its own outcome. The view, location, canvas, handler and result
 * handler are captured when it is built, so the fallback needs nothing from the failed copy
 * itself.
 */
package surface.snapshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import io.flutter.embedding.android.FlutterSurfaceView;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda with arity one and implementing Function1 lets this object be used wherever a
 * one-argument Kotlin function is expected, such as the result handler that PixelCopyTask and
 * PixelCopyListener call.
 */
public final class SurfaceSnapshotCallback extends Lambda implements Function1 {
    public final Canvas $canvas;
    
    @Override
    public Object invoke(Object obj) {
        // The argument is the boxed boolean that PixelCopyListener or PixelCopyTask passes; it is
        // unboxed in the test below.
        Boolean success = (Boolean) obj;
        if (success) {
            SurfaceSnapshotCallback.this.onResult.invoke(true);
        } else {
            // fall back to the Flutter renderer's bitmap on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    SurfaceSnapshotCallback.drawSnapshot(
                        $view, 
                        $location, 
                        $canvas, 
                        $handler, 
                        onResult
                    );
                }
            });
        }
        // A Kotlin Function1 must return a value, and Unit stands for "no result".
        return Unit.INSTANCE;
    }
    
    public final Handler $handler;
    
    /**
     * This handler receives the final outcome: true from the PixelCopy path, or whatever
     * drawSnapshot reports on fallback.
     */
    public final SnapshotCallback onResult;
    
    public final int[] $location;
    
    public final FlutterSurfaceView $view;
    
    
    public SurfaceSnapshotCallback(FlutterSurfaceView flutterSurfaceView, int[] location, Canvas canvas, Handler handler, SnapshotCallback snapshotCallback) {
        // The arity of one matches the single boolean argument.
        super(1);
        
        this.onResult = snapshotCallback;
        
        this.$view = flutterSurfaceView;
        
        this.$location = location;
        
        this.$canvas = canvas;
        
        this.$handler = handler;
    }
    
    /**
     * Draws the renderer's current bitmap at the view's screen position. When there is no
     * renderer, no Flutter UI is shown or no bitmap exists, nothing is drawn, the looper is not
     * quit and the callback is invoked with false.
     */
    public static final void drawSnapshot(FlutterSurfaceView flutterSurfaceView, int[] location, Canvas canvas, Handler handler, SnapshotCallback snapshotCallback) {
        // The renderer is null when no renderer is attached to the view, and in that case the
        // method goes straight to reporting false.
        FlutterRenderer renderer = flutterSurfaceView.getAttachedRenderer();
        if (renderer != null && renderer.isDisplayingFlutterUi()) {
            Bitmap bitmap = renderer.getBitmap();
            if (bitmap != null) {
                Paint paint = new Paint(3);
                paint.setFilterBitmap(true);
                float width = (float) flutterSurfaceView.getWidth();
                float height = (float) flutterSurfaceView.getHeight();
                
                float left = location[0];
                float top = location[1];
                
                // The destination uses the same formula as PixelCopyListener, the screen location
                // plus the view's size, so both paths place the image in the same spot.
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(left, top, width + left, height + top), paint);
                handler.getLooper().quitSafely();
                snapshotCallback.invoke(true);
                return;
            }
        }
        // This line is reached when there is no renderer, when no Flutter UI is displayed, or when
        // getBitmap returns null.
        snapshotCallback.invoke(false);
    }
}
