/*
 * Logs that the surface may be released and notifies the owning backend's release listener,
 * clearing it so it fires at most once.
 */
package app.surface;

import camera.Logger2;

import util.ValueConsumer;

public final class SurfaceViewSafeReleaseListener implements ValueConsumer {
    public final SurfaceViewBackend.SurfaceCallback owner;

    public SurfaceViewSafeReleaseListener(SurfaceViewBackend.SurfaceCallback owner) {
        this.owner = owner;
    }

    @Override // util.ValueConsumer
    public final void accept(Object obj) {
        Logger2.debug("SurfaceViewImpl", "Safe to release surface.");
        SurfaceViewBackend backend = this.owner.this$0;
        BrandsContinuation2 listener = backend.releaseListener;
        if (listener != null) {
            listener.notifyReleased();
            backend.releaseListener = null;
        }
    }
}
