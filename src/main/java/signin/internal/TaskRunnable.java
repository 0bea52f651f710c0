package signin.internal;

import android.os.Process;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 notifies a client connection; any other kind runs the target at default thread priority
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ClientConnection) this.target).onClientConnected();
                return;
            default:
                // Priority 0 is the default, so pooled threads do not keep a lowered or raised
                // priority from earlier work.
                Process.setThreadPriority(0);
                ((Runnable) this.target).run();
                return;
        }
    }
}
