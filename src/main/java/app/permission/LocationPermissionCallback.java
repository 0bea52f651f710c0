package app.permission;

import app.navhost.util.DispatchAction;

import activityresult.ActivityResultCallback;

import apilifecycle.LifecycleActivity;
import apilifecycle.LifecycleFragment;

import corecompat.ContextCompat;

import taskinternal.OnSuccessCompletionListener;
import taskinternal.TaskExecutors;
import taskinternal.TaskOnStopCallback;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.zzw;
import com.google.common.reflect.g_2;

import intrinsics.Intrinsics;

public final class LocationPermissionCallback implements ActivityResultCallback {
    public final LocationHelper host;

    public LocationPermissionCallback(LocationHelper host2) {
        this.host = host2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intrinsics.checkNotNullParameter((ActivityResult) obj, "result");
        // -1 is the result code for an OK result; any other code runs the dispatch action instead.
        if (((ActivityResult) obj).a == -1) {
            // The fix is requested only once fine location is granted (0); without it the callback
            // returns with no further action.
            if (ContextCompat.checkSelfPermission(this.host.fragment.requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                zzw g = this.host.locationClient.getLastLocation();
                FragmentActivity B = this.host.fragment.requireActivity();
                g_2 listener = new g_2(this.host);
                OnSuccessCompletionListener completionListener = new OnSuccessCompletionListener(TaskExecutors.MAIN_THREAD, listener);
                // The listener is registered on the task's queue before the stop callback is tied
                // to it, so both refer to the same listener.
                g.b.a(completionListener);
                // Ties the listener to the activity so it is dropped when the activity stops.
                LifecycleFragment c = LifecycleCallback.getFragment(new LifecycleActivity(B));
                TaskOnStopCallback callback;
                // Lock on the lifecycle fragment so two callers can't each create a separate stop
                // callback for it.
                synchronized (c) {
                    callback = (TaskOnStopCallback) c.findCallback(TaskOnStopCallback.class, "TaskOnStopCallback");
                    if (callback == null) {
                        callback = new TaskOnStopCallback(c);
                    }
                }
                callback.addListener(completionListener);
                // Called after the listener is registered, so a task that has already completed
                // still reaches it.
                g.y();
                return;
            }
            return;
        }
        DispatchAction dispatchAction = this.host.dispatchAction;
        if (dispatchAction != null) {
            dispatchAction.invoke();
        }
    }
}
