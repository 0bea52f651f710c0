/*
 * Captures the current contents of a surface view onto a canvas at the view's screen position.
 * takeSnapshot hands a SnapshotBlock for this instance to a_2.k together with the stored
 * dispatcher. PixelCopyHelper.snapshot records the location, allocates a bitmap the size of the
 * view, starts a dedicated HandlerThread and posts copySnapshot to it. copySnapshot checks the
 * surface, wraps the result handler for Flutter views, and calls copyView, which posts a
 * PixelCopyTask to the view's own queue. Results come back on the HandlerThread, and each failure
 * path shown quits that thread's looper and reports false.
 */
package surface.snapshot;

import Gp.q_2;

import app.util.common.AppHelper;

import Kq.U_2;
import Kq.v0_2;
import Kq.z_2;

import Pq.o_2;

import Rq.c_2;

import C4.a_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import gp.i_2;

import io.flutter.embedding.android.FlutterSurfaceView;

import kotlin.jvm.functions.Function1;

public final class SurfaceSnapshotter {
    public final Canvas canvas;
    
    public final PixelCopyHelper helper;
    
    public final SurfaceView view;
    
    public final z_2 dispatcher;
    
    
    /**
     * The last parameter is a bit mask of omitted arguments, and only bit 8 is tested.
     */
    public SurfaceSnapshotter(SurfaceView surfaceView, Canvas canvas, v0_2 dispatcher, int i) {
        PixelCopyHelper pixelCopyHelper = new PixelCopyHelper();
        // bit 8 set: the dispatcher was left out, use the default one
        if ((i & 8) != 0) {
            // read only for its class initialisation
            c_2 dispatcherDefaults = U_2.a;
            dispatcher = o_2.a.r0();
        }
        this.view = surfaceView;
        this.canvas = canvas;
        this.helper = pixelCopyHelper;
        this.dispatcher = dispatcher;
    }
    
    public final Object takeSnapshot(i_2 continuation) {
        SnapshotBlock block = new SnapshotBlock(this, null);
        // The snapshot work is wrapped in a SnapshotBlock bound to this instance, and the result
        // is whatever a_2.k returns for the given continuation.
        return a_2.k(dispatcher, block, continuation);
    }
    
    public static final class PixelCopyHelper {
        
        /**
         * This method is static and takes the helper explicitly; it is called from the lambda
         * posted in snapshot, so it runs on the snapshot HandlerThread.
         */
        public static final void copySnapshot(PixelCopyHelper helper, SurfaceView surfaceView, Bitmap bitmap, Canvas canvas, int[] location,
                Handler handler, SnapshotCallback resultHandler) {
            if (helper.isSurfaceValid(surfaceView)) {
                // Flutter surfaces get a fallback to the renderer's bitmap
                if (AppHelper.isFlutterView(surfaceView)) {
                    FlutterSurfaceView flutterView = (FlutterSurfaceView) surfaceView;
                    // For Flutter views the result handler is wrapped in SurfaceSnapshotCallback,
                    // so a failed pixel copy falls back to the renderer's bitmap instead of
                    // reporting false straight away.
                    helper.copyView(bitmap, canvas, handler, flutterView,
                            new SurfaceSnapshotCallback(flutterView, location, canvas, handler, resultHandler), location);
                } else {
                    helper.copyView(bitmap, canvas, handler, surfaceView, resultHandler, location);
                }
            } else {
                q_2.d(helper);
                // An invalid surface ends the attempt here: the copy thread's looper is quit and
                // false is reported without any copy being made.
                handler.getLooper().quitSafely();
                resultHandler.invoke(Boolean.FALSE);
            }
        }
        
        public final void copyView(Bitmap bitmap, Canvas canvas, Handler handler, SurfaceView surfaceView, Function1 resultHandler, int[] location) {
            // copyView repeats the surface check, so the same guard applies when it is called
            // directly rather than through copySnapshot.
            if (isSurfaceValid(surfaceView)) {
                // Posting to the view runs the PixelCopyTask on the thread that owns the view's
                // queue, while the result still arrives on the handler passed in.
                surfaceView.post(new PixelCopyTask(bitmap, canvas, handler, surfaceView, resultHandler, location));
            } else {
                q_2.d(this);
                handler.getLooper().quitSafely();
                resultHandler.invoke(false);
            }
        }
        
        
        /**
         * Returns true only when the holder is not null, its Surface is not null and that Surface
         * reports isValid; any exception along the way yields false.
         */
        public final boolean isSurfaceValid(SurfaceView surfaceView) {
            boolean valid = false;
            try {
                SurfaceHolder holder = surfaceView.getHolder();
                if (holder != null) {
                    Surface surface = holder.getSurface();
                    if (surface != null && surface.isValid()) {
                        valid = true;
                    }
                }
            } catch (Exception triggeredEx) {
                q_2.d(this);
                String message = triggeredEx.getMessage();
            }
            return valid;
        }
        
        
        public final void snapshot(SurfaceView surfaceView, Canvas canvas, SnapshotCallback resultHandler) {
            // getLocationOnScreen fills this two-element array with the view's x and y on screen,
            // which later becomes the top-left corner of the drawn image.
            final int[] location = new int[2];
            surfaceView.getLocationOnScreen(location);
            // A view with zero width or height makes createBitmap throw here, before any thread is
            // started or any result is reported.
            Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
            // Each snapshot starts its own HandlerThread, which must be quit on every path or it
            // keeps running; the listener and the failure branches are where that happens.
            HandlerThread handler = new HandlerThread("SurfaceSnapshotDrawer-PixelCopy");
            handler.start();
            
            Handler handler2 = new Handler(handler.getLooper());
            try {
                // The copy is started on the new thread instead of the caller's, and both the
                // pixel copy result and any failure handling use this same handler.
                handler2.post(() -> copySnapshot(this, surfaceView, bitmap, canvas, location, handler2, resultHandler));
            } catch (Exception e) {
                q_2.d(this);
                String message = e.getMessage();
                handler2.getLooper().quitSafely();
                resultHandler.invoke(false);
            }
        }
    }
}
