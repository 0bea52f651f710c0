/*
 * An Android Handler bound to a given Looper, optionally with a Callback, adding nothing to
 * Handler.
 */
package app.platform;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
