/*
 * Stores a suspension cause and hands it to ClientConnection.onClientSuspended when run, so the
 * call can be queued as a task.
 */
package signin.internal;

public final class IntTaskRunnable implements Runnable {

    public final ClientConnection connection;
    public final int cause;

    public IntTaskRunnable(ClientConnection connection, int cause) {
        this.connection = connection;
        this.cause = cause;
    }

    public final void run() {
        this.connection.onClientSuspended(this.cause);
    }
}
