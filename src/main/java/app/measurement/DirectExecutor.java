package app.measurement;

import java.util.concurrent.Executor;

/**
 * A simple executor that runs the runnable in the current thread.
 */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        // Runs on the caller's thread, so task exceptions reach the caller directly.
        command.run();
    }
}
