/*
 * Runs one of two tasks by kind. Kind 0 clears the implementation's surface request and release
 * future only when the passed request is still the current one, then notifies and drops any
 * release listener; other kinds pass the camera id string to the wrapped availability callback.
 */
package app.surface;

import camera.PollTaskHolder;
import camera2.CameraManagerWrapper;

public final class StateResetRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public StateResetRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AddressSelectCallbacks impl = (AddressSelectCallbacks) this.target;
                PollTaskHolder request = impl.surfaceRequest;
                // The identity check keeps a newer request, set after this one was scheduled, from
                // being cleared.
                if (request != null && request == ((PollTaskHolder) this.argument)) {
                    impl.surfaceRequest = null;
                    impl.surfaceReleaseFuture = null;
                }
                BrandsContinuation2 listener = impl.releaseListener;
                if (listener != null) {
                    listener.notifyReleased();
                    // Clearing the listener after notifying makes each listener fire at most once.
                    impl.releaseListener = null;
                    break;
                }
                break;
            }
            default: {
                ((CameraManagerWrapper.AvailabilityCallbackWrapper) this.target).callback.onCameraAvailable((String) this.argument);
                break;
            }
        }
    }
}
