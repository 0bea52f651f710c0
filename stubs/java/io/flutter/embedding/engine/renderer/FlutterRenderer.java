// Stand-in for Flutter's FlutterRenderer (io.flutter:flutter_embedding_release, Flutter's own repository, not served by the registry): there is no Flutter engine here, so it never shows Flutter UI.
package io.flutter.embedding.engine.renderer;

import android.graphics.Bitmap;

public class FlutterRenderer {
    /** No engine runs here, so no Flutter frame is ever on screen. */
    public boolean isDisplayingFlutterUi() {
        return false;
    }

    /** No engine draws here, so there is never a frame to copy. */
    public Bitmap getBitmap() {
        return null;
    }
}
