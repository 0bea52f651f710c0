/*
 * Runs once the texture view's surface may be released: it notifies and clears any release
 * listener, releases the surface, then clears the implementation's release future and surface
 * request. The last two steps compare by identity, so state belonging to a newer request is left
 * in place.
 */
package app.surface;

import camera.Logger2;
import camera.PollTaskHolder;

import android.view.Surface;

import futures.FutureAdapter;

public final class TextureViewReleaseRunnable implements Runnable {
    public final AddressSelectCallbacks impl;
    public final Surface surface;
    public final FutureAdapter.AdapterFuture completer;
    public final PollTaskHolder request;

    public TextureViewReleaseRunnable(AddressSelectCallbacks impl, Surface surface, FutureAdapter.AdapterFuture completer, PollTaskHolder request) {
        this.impl = impl;
        this.surface = surface;
        this.completer = completer;
        this.request = request;
    }

    @Override
    public final void run() {
        AddressSelectCallbacks impl = this.impl;
        Logger2.debug("TextureViewImpl", "Safe to release surface.");
        BrandsContinuation2 listener = impl.releaseListener;
        if (listener != null) {
            listener.notifyReleased();
            impl.releaseListener = null;
        }
        this.surface.release();
        // If a newer future has replaced this one, the field keeps it rather than being nulled.
        if (impl.surfaceReleaseFuture == this.completer) {
            impl.surfaceReleaseFuture = null;
        }
        if (impl.surfaceRequest == this.request) {
            impl.surfaceRequest = null;
        }
    }
}
