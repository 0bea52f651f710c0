package webview.capture;

import android.graphics.Bitmap;

/**
 * Receives the result of a capture; null means no bitmap is available.
 */
public interface BitmapCallback {
    /**
     * 截图完成回调
     * @param bitmap 截图的位图，可能为 null
     */
    void onBitmapReady(Bitmap bitmap);
}
