/*
 * Follows activity lifecycle callbacks to keep a process-wide count of tracked activities, start
 * screen tracking when an activity resumes, and schedule a background stop when the count falls to
 * zero. Resume runs startTracking, which raises the shared activityCount and binds the activity
 * through the lazily created SdkCore. Pause lowers the count and calls scheduleStop, which cancels
 * any earlier pending stop and submits a fresh StopTask. The callbacks share the flags idle,
 * onPause, lowMemory, paused and stopped, so their order matters: a true lowMemory from the
 * constructor makes the first resume skip startTracking.
 */
package app.session2;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import config.ConfigHolder;
import app.core.services.AppServices;
import jobs.StopTask;
import listeners.LifecycleListener;
import kotlin.jvm.internal.Intrinsics;
import window.overlay.ActivityTracker;

public final class ActivityLifecycleTracker implements ActivityCallbacks {
    public final EventSink eventSink;
    public final ActivityRecorder fragmentRecorder;
    public final ViewTracker interColorTracker;

    /**
     * Static, so every tracker instance shares it. onActivityPaused decrements it without a floor,
     * so a pause with nothing counted leaves it at -1.
     */
    public static int activityCount;
    public final VerifyState activityTracker;
    /**
     * Pending stop job from the last scheduleStop, kept so that a later scheduleStop can cancel it
     * before submitting another.
     */
    public Future<?> ending;
    /**
     * When true, the next onActivityResumed clears it and skips startTracking; startTracking
     * itself also resets it to false.
     */
    public boolean lowMemory;
    public boolean onPause;
    public boolean idle;
    public boolean paused;
    public boolean stopped;
    public int sessionCount;

    @Override
    public int getSessionCount() {
        return this.sessionCount;
    }

    @Override
    public void setCallback(LifecycleListener callback) {
        ActivityCallbacks.Holder.listener = callback;
    }

    /**
     * Acts only when no counted activity remains. It first flags the shared orientation state when
     * the tracker's current screen name matches the screen rules. It then interrupts any pending
     * stop, marks the tracker idle and runs a new StopTask on a fresh single-thread executor.
     */
    public void scheduleStop() {
        if (activityCount == 0) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices services = AppServices.instance;
            Intrinsics.checkNotNull(services);
            String str = this.interColorTracker.screenName;
            if (services.screenRules.matches(str)) {
                if (AppServices.instance == null) {
                    AppServices.instance = new AppServices();
                }
                AppServices services2 = AppServices.instance;
                Intrinsics.checkNotNull(services2);
                services2.orientationState.screenMatched = true;
            }
            Future<?> future = this.ending;
            if (future != null) {
                future.cancel(true);
            }
            this.idle = true;
            this.ending = Executors.newSingleThreadExecutor().submit(new StopTask(this, 1));
        }
    }

    /**
     * Records the activity as the current one. It counts and binds the activity only if nothing is
     * counted yet, no current activity is known, or its class name differs from the current one's.
     * Example: on the first resume the count goes from 0 to 1, sessionCount becomes 1, and
     * bind(activity, false) runs.
     */
    @Override
    public void startTracking(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String[] keys = ActivityTracker.keys;
        ActivityTracker.activityRef = new WeakReference<>(activity);
        ActivityTracker.appContext = activity.getApplicationContext();
        this.lowMemory = false;
        // A resume that follows a scheduled stop sets onPause and leaves idle unchanged.
        if (this.idle) {
            this.onPause = true;
        }
        String canonicalName = activity.getClass().getCanonicalName();
        if (activityCount == 0 || ActivityTracker.currentActivity() == null || (canonicalName != null && !canonicalName.equals(ActivityTracker.currentActivity().getClass().getCanonicalName()))) {
            activityCount++;
            this.sessionCount++;
            // SdkCore, AppServices and ConfigHolder are created here on first use if no earlier
            // caller has made them; the same lazy pattern recurs across this package.
            if (SdkCore.instance == null) {
                if (AppServices.instance == null) {
                    AppServices.instance = new AppServices();
                }
                AppServices services = AppServices.instance;
                Intrinsics.checkNotNull(services);
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = new ConfigHolder();
                }
                ConfigHolder configHolder = ConfigHolder.instance;
                Intrinsics.checkNotNull(configHolder);
                SdkCore.instance = new SdkCore(services, configHolder);
            }
            SdkCore core = SdkCore.instance;
            Intrinsics.checkNotNull(core);
            // The binding object is built once per SdkCore from its verifier, recorder and view
            // tracker, then reused for every later bind.
            if (core.bindingBase == null) {
                core.bindingBase = new BindingBase(core.verifyState(), core.activityRecorder(), core.viewTracker());
            }
            BindingBase bindingBase2 = core.bindingBase;
            Intrinsics.checkNotNull(bindingBase2);
            bindingBase2.bind(activity, false);
        }
    }

    public ActivityLifecycleTracker(boolean lowMemory, EventSink eventSink, VerifyState activityTracker, ActivityRecorder fragmentRecorder, ViewTracker intercomTracker) {
        // The SDK core is started before any field is assigned.
        SdkCore.Accessor.get().start();
        this.lowMemory = lowMemory;
        this.eventSink = eventSink;
        this.activityTracker = activityTracker;
        this.fragmentRecorder = fragmentRecorder;
        this.interColorTracker = intercomTracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Registration failures are printed and swallowed, so activity creation continues.
        try {
            this.fragmentRecorder.register(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Pauses both trackers, then lowers the count. A pause when the count is already zero logs an
     * integration warning and leaves the count at -1; scheduleStop then does nothing until the
     * count returns to zero.
     */
    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.stopped = false;
        this.interColorTracker.pause(activity);
        this.activityTracker.pause(activity);
        int i = activityCount;
        if (i == 0) {
            TagRegistry.forTag("UXCam").log("UXCam 3.6.43[610](Warning): Error in integration, see integration docs for instruction.");
        }
        activityCount = i - 1;
        scheduleStop();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.interColorTracker.resume(activity);
        // The low-memory flag suppresses exactly one startTracking call.
        if (this.lowMemory) {
            this.lowMemory = false;
        } else {
            startTracking(activity);
        }
        this.paused = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Stopping calls scheduleStop again only while paused is still set; stopped is then set,
        // and the next pause clears it.
        if (this.paused) {
            this.paused = false;
            scheduleStop();
        }
        this.stopped = true;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }
}
