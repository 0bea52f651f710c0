// Stand-in for Flutter's FlutterSurfaceView (io.flutter:flutter_embedding_release, Flutter's own repository, not served by the registry): a plain SurfaceView that can be attached to a renderer.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class FlutterSurfaceView extends SurfaceView {
    private FlutterRenderer renderer;

    public FlutterSurfaceView(Context context) {
        super(context);
    }

    public FlutterSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlutterRenderer getAttachedRenderer() {
        return renderer;
    }

    public void attachToRenderer(FlutterRenderer flutterRenderer) {
        renderer = flutterRenderer;
    }

    public void detachFromRenderer() {
        renderer = null;
    }
}
