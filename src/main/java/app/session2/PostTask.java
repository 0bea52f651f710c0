/*
 * Timer task that, each time it fires, posts a message carrying code 1, itself and the callback to
 * the device info's handler.
 */
package app.session2;

import java.util.TimerTask;

import dispatch.Message;
import webview.capture.ResultCallback;

public final class PostTask extends TimerTask {

    public final DeviceInfo host;
    public final ResultCallback callback;

    public PostTask(DeviceInfo deviceInfo, ResultCallback callback) {
        this.host = deviceInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.host.handler.post(new Message(1, this, this.callback));
    }
}
