/*
 * Pairs a serial background executor, built over the given ExecutorService, with an Executor that
 * posts runnables to the main looper through one Handler. runInBackground uses only the serial
 * executor.
 */
package app.threading;

import work.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements ThreadExecutor {
    public final SerialExecutor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Executor mainExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            // Posting queues the runnable on the main thread rather than running it inline, even
            // when the caller is already on that thread.
            MainThreadExecutor.this.mainHandler.post(runnable);
        }
    };

    public MainThreadExecutor(ExecutorService executorService) {
        this.executor = new SerialExecutor(executorService);
    }

    @Override
    public final void runInBackground(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
