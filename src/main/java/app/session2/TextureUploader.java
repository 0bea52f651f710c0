/*
 * Groups unrelated static helpers with a bitmap callback. The callback takes the next frame from
 * the shared pool, or the pool's fallback bitmap, and uploads a padded RGB_565 copy to the bound
 * GL texture. The helpers build a request through a factory, close five handles in turn, and merge
 * two configuration objects.
 */
package app.session2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.g0_2;

import app.core.BitmapPool;
import app.core.services.AppServices;
import config.ConfigHolder;
import handles.Handle;
import handles.Handles;
import kotlin.jvm.internal.Intrinsics;
import webview.capture.BitmapCallback;
import window.overlay.ActivityTracker;

public final class TextureUploader implements BitmapCallback {

    /**
     * Wraps the four arguments in one object and returns whatever the factory produces from it.
     */
    public static xp.j_2 createRequest(Class clazz, String str, String str2, int i, qp.G_2 factory) {
        return factory.f(new qp.q_2(clazz, str, str2, i));
    }

    /**
     * Closes the handles in argument order, one call each.
     */
    public static void closeAll(Handle service, Handle service2, Handle service3, Handle service4, Handle service5) {
        Handles.close(service);
        Handles.close(service2);
        Handles.close(service3);
        Handles.close(service4);
        Handles.close(service5);
    }

    /**
     * Returns the shared constant when both inputs are null. Otherwise it seeds a builder from the
     * second input, or an empty one, then feeds in every option of the first with the two values
     * read for it, so the first input is applied after the second.
     */
    public static g0_2 mergeConfigs(H_2 h_2, H_2 h_22) {
        if (h_2 == null && h_22 == null) {
            return g0_2.A;
        }
        e0_2 c = (h_22 != null) ? e0_2.D(h_22) : e0_2.C();
        if (h_2 != null) {
            for (H_2.a_2 a_2 : h_2.j()) {
                c.E(a_2, h_2.q(a_2), h_2.c(a_2));
            }
        }
        return g0_2.B(c);
    }

    // Takes a pooled frame (or the pool's fallback bitmap), copies it into an RGB_565 bitmap
    // and uploads it to the currently bound GL texture.
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        if (SdkCore.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices services = AppServices.instance;
            Intrinsics.checkNotNull(services);
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder configHolder = ConfigHolder.instance;
            Intrinsics.checkNotNull(configHolder);
            SdkCore.instance = new SdkCore(services, configHolder);
        }
        SdkCore core = SdkCore.instance;
        Intrinsics.checkNotNull(core);
        BitmapPool pool = core.bitmapProvider.getPool();
        Bitmap frame;
        // Polling happens while holding the pool's monitor, and an empty queue yields null.
        synchronized (pool) {
            frame = (Bitmap) ((ConcurrentLinkedQueue) pool.queue).poll();
        }
        if (frame == null) {
            if (SdkCore.instance == null) {
                if (AppServices.instance == null) {
                    AppServices.instance = new AppServices();
                }
                AppServices services = AppServices.instance;
                Intrinsics.checkNotNull(services);
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = new ConfigHolder();
                }
                ConfigHolder configHolder = ConfigHolder.instance;
                Intrinsics.checkNotNull(configHolder);
                SdkCore.instance = new SdkCore(services, configHolder);
            }
            SdkCore core2 = SdkCore.instance;
            Intrinsics.checkNotNull(core2);
            // With nothing queued, the pool's fallback bitmap is uploaded instead.
            frame = (Bitmap) core2.bitmapProvider.getPool().fallback;
        }
        // paddedHeight adjusts only the height and keeps the width; the frame is drawn at the
        // top-left, so any extra rows keep the contents the new bitmap was created with.
        int height = ActivityTracker.paddedHeight(frame.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(frame.getWidth(), height, Bitmap.Config.RGB_565);
        new Canvas(createBitmap).drawBitmap(frame, 0.0f, 0.0f, null);
        // Uploads into level 0 of whichever 2D texture is bound, so the calling thread needs a
        // current GL context.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, createBitmap, 0);
    }
}
