/*
 * Runnable with two behaviours, selected by kind when it is constructed. Kind 0 takes a
 * ConstraintTrackingWorker and a ListenableFuture and, under the worker's g monitor, either hands
 * its i a Retry result or gives i the future. Kind 1 comes from the no-arg constructor and treats
 * payload as a MeasurementServiceImpl and target as a zzp.
 */
package app.work2;

import app.core.MeasurementServiceImpl;
import app.core.ServiceContext;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.measurement.internal.zzp;
import com.google.common.util.concurrent.ListenableFuture;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Not final, so a kind 1 instance can have payload and target assigned after construction.
     */
    public Object payload;
    public Object target;

    public TaskRunnable(ConstraintTrackingWorker constraintTrackingWorker, ListenableFuture listenableFuture) {
        this.kind = 0;
        this.target = constraintTrackingWorker;
        this.payload = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // Reading h and acting on it both happen under the g monitor, so other code
                // synchronizing on g cannot run between the check and the call.
                synchronized (((ConstraintTrackingWorker) this.target).g) {
                    ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                    if (constraintTrackingWorker.h) {
                        constraintTrackingWorker.getClass();
                        ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                        constraintTrackingWorker.i.i(retry);
                    } else {
                        ((ConstraintTrackingWorker) this.target).i.k((ListenableFuture) obj);
                    }
                }
                return;
            default:
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) obj;
                ServiceContext serviceContext = measurementServiceImpl.serviceContext;
                // prepare runs on the service context before target is passed to
                // processAppMetadata.
                serviceContext.prepare();
                serviceContext.processAppMetadata((zzp) this.target);
                return;
        }
    }

    /**
     * Leaves payload and target null. Both must be set before run, or the cast payload dereference
     * throws NullPointerException.
     */
    public TaskRunnable() {
        this.kind = 1;
    }
}
