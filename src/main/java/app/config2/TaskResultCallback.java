/*
 * Holds one object and casts it per interface: a DeferrableSurface receiving its termination
 * completer, a curve holder whose transfer result is clamped, or a task result sink fed from a
 * finished task. attachCompleter stores the completer under the surface's lock and returns a tag
 * naming the surface. The task continuation always returns null and forwards the outcome only.
 */
package app.config2;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.android.gms.tasks.Task;

import futures.FutureAdapter;
import ranges.RangeUtils;
import tasks.TaskContinuation;
import tasks.TaskResultSink;

public final class TaskResultCallback implements BrandsContinuation, FutureAdapter.FutureResolver, TaskContinuation {
    public final Object holder;

    public TaskResultCallback(Object obj) {
        this.holder = obj;
    }

    @Override // futures.FutureAdapter.FutureResolver
    public Object attachCompleter(FutureAdapter.FutureCompleter completer) {
        DeferrableSurface deferrableSurface = (DeferrableSurface) this.holder;
        synchronized (deferrableSurface.a) {
            deferrableSurface.d = completer;
        }
        return "DeferrableSurface-termination(" + deferrableSurface + ")";
    }

    @Override // app.config2.BrandsContinuation
    public double apply(double d) {
        FetchBannersContinuation fetchBannersContinuation = (FetchBannersContinuation) this.holder;
        // The transfer runs first and its output is then clamped into minValue..maxValue.
        return RangeUtils.clamp(fetchBannersContinuation.transfer.apply(d), fetchBannersContinuation.minValue, fetchBannersContinuation.maxValue);
    }

    @Override // tasks.TaskContinuation
    public Object then(Task task) {
        boolean succeeded = task.p();
        TaskResultSink sink = (TaskResultSink) this.holder;
        if (succeeded) {
            sink.setResult(task.l());
            return null;
        } else if (task.k() == null) {
            return null;
        } else {
            sink.setException(task.k());
            return null;
        }
    }
}
