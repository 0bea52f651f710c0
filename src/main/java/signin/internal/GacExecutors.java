/*
 * Builds one shared executor in the static initializer: a fixed pool of two threads from
 * NamedThreadFactory with an unbounded queue, so extra tasks wait instead of being rejected.
 */
package signin.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threading.NamedThreadFactory;

public final class GacExecutors {
    public static final ExecutorService executor;

    static {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("GAC_Executor"));
        // Lets even the two core threads end after 60 idle seconds.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Wrapped so holders of the executor cannot change its pool settings.
        executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
