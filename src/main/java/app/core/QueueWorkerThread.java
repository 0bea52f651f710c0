/*
 * Runs tasks from a shared queue on a named thread that the TaskScheduler keeps in either its
 * worker or networkWorker field. The thread must hold a permit from scheduler.permits before
 * touching the queue, and it returns the permit once through shutdown, which also clears its
 * field. When the queue is still empty after a 30 second wait, the thread retires itself; wakeUp
 * cuts that wait short.
 */
package app.core;

import android.os.Process;

import app.util4.StringHelpers;
import gmscommon.Preconditions;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class QueueWorkerThread extends Thread {
    public final Object lock;
    /**
     * Guarded by scheduler.monitor. It makes shutdown idempotent, so the call in run's finally
     * block does nothing after an earlier shutdown.
     */
    public boolean finished = false;
    public final AbstractQueue queue;
    public final TaskScheduler scheduler;

    public QueueWorkerThread(TaskScheduler taskScheduler, String str, BlockingQueue blockingQueue) {
        this.scheduler = taskScheduler;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = (AbstractQueue) blockingQueue;
        setName(str);
    }

    public final void wakeUp() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    public final void shutdown() {
        synchronized (this.scheduler.monitor) {
            if (!this.finished) {
                this.scheduler.permits.release();
                this.scheduler.monitor.notifyAll();
                TaskScheduler taskScheduler = this.scheduler;
                if (this == taskScheduler.worker) {
                    taskScheduler.worker = null;
                } else if (this == taskScheduler.networkWorker) {
                    taskScheduler.networkWorker = null;
                } else {
                    taskScheduler.logger().errorLog.log("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupt while waiting for a permit is logged and the acquire is retried, so the
        // loop below never starts without a permit.
        while (!acquired) {
            try {
                this.scheduler.permits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                logInterrupted(e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PriorityTask priorityTask = (PriorityTask) this.queue.poll();
                if (priorityTask != null) {
                    // High-priority tasks run at the priority the thread started with; all others
                    // run at 10, the value of Process.THREAD_PRIORITY_BACKGROUND.
                    Process.setThreadPriority(priorityTask.highPriority ? threadPriority : 10);
                    priorityTask.run();
                } else {
                    synchronized (this.lock) {
                        // Checked again under the lock, so a task and wakeUp that arrive after the
                        // poll are seen before the thread waits.
                        if (this.queue.peek() == null) {
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                logInterrupted(e2);
                            }
                        }
                    }
                    synchronized (this.scheduler.monitor) {
                        // The last emptiness check and shutdown run under scheduler.monitor, so
                        // retiring and clearing the field form one step for other holders of that
                        // monitor.
                        if (this.queue.peek() == null) {
                            shutdown();
                            return;
                        }
                    }
                }
            }
        } finally {
            shutdown();
        }
    }

    public final void logInterrupted(InterruptedException interruptedException) {
        this.scheduler.logger().exceptionLog.log(interruptedException, StringHelpers.concatenate(getName(), " was interrupted"));
    }
}
