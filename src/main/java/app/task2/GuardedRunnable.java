/*
 * Runs one of two jobs chosen by kind, with target and argument cast to the types that job needs.
 * Kind 0 replaces a ScreenState's gRPC channel: the old channel is shut down at once, a new
 * ScreenStateTask is started, and what Launcher.start returns is stored back on the state. Any
 * other kind runs target as a Runnable and, if it throws an Exception, reports it to the runner of
 * the TaskRunner.Task in argument before rethrowing it.
 */
package app.task2;

import app.launcher.Launcher;
import app.runner.TaskRunner;
import app.scheduling.Schedulers;

import io.grpc.ManagedChannel;

public final class GuardedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public GuardedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ScreenState state = (ScreenState) target;
                    ((ManagedChannel) argument).shutdownNow();
                    // The new task is started only after shutdownNow has returned for the old
                    // channel.
                    state.channel = Launcher.start(Schedulers.DEFAULT, new ScreenStateTask(state));
                    return;
                }
            default:
                {
                    // Any kind other than 0 lands here, so target must be a Runnable and argument
                    // a TaskRunner.Task.
                    Runnable replacement = (Runnable) target;
                    try {
                        replacement.run();
                        return;
                    } catch (Exception t) {
                        // Report the failure to the owning runner, then pass it on.
                        ((TaskRunner.Task) argument).runner.handleError(t);
                        // Rethrowing lets whoever runs this runnable still see the failure; Errors
                        // are not Exceptions, so they skip handleError and pass through
                        // unreported.
                        throw t;
                    }
                }
        }
    }
}
