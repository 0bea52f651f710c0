/*
 * Turns Android gesture callbacks into GestureRecord events for a session recording. Taps, double
 * taps, long presses and flings are recorded directly, while scroll movement is buffered as
 * type-12 points in pendingGestures. Those points are flushed as one type-11 path record when a
 * later non-scroll gesture or a touch-down arrives. recordGesture builds each record and applies
 * an app-level privacy check, dispatchGesture filters it against occluded views and picks the
 * chunk it belongs to, and processGesture stores it, feeds taps to the rage tracker, resolves the
 * touched view and reconciles it with tracked touches. The SdkCore, AppServices and ConfigHolder
 * singletons are created lazily wherever they are read.
 */
package app.session2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.campaign.ladder.GestureCallback;
import app.core.services.AppServices;
import app.di5.ListUtils;
import app.firestore.ApiHolder;
import capture.ViewSink;
import com.uxcam.SdkSettings;
import config.ConfigHolder;
import geometry.Vec2;
import holder.Box;
import inspect.ViewInspector;
import j$.util.DesugarCollections;
import j$.util.Objects;
import java.util.ArrayList;
import java.util.Iterator;
import model.GestureRecord;
import model.Occluder;
import model.TouchTarget;
import model.TrackedTouch;
import model.ViewEntry;
import model.ViewTarget;
import occlusion.OcclusionDetector;
import org.json.JSONArray;
import privacy.PrivacyRules;
import rules.PrivacyRule;
import kotlin.jvm.internal.Intrinsics;
import session.SessionSnapshot;
import shapes.FileTypes;
import store.RecordStore;
import upload.Uploader;
import util.CollectionHelpers;
import window.overlay.ActivityTracker;

/**
 * One instance serves as the GestureDetector, double-tap and ScaleGestureDetector listener; every
 * callback that returns a value returns false, so events are only observed and never consumed.
 */
public final class TouchGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    public static final int NONE = 0;
    public final OverlayPresenter overlayPresenter;
    /**
     * Scroll points of the current scroll sequence, in arrival order. After each flush this field
     * is replaced with a new list rather than cleared, because the flushed type-11 record keeps a
     * reference to the old list as its points.
     */
    public ArrayList<GestureRecord> pendingGestures = new ArrayList<>();
    public final ViewSink frameSink;
    /**
     * Holds the running group of nearby rapid taps (rageGestures, rageCount) together with the
     * limits and callback that processGesture and resetRage apply to it.
     */
    public final AppContext rageTracker;

    /**
     * Stores the three collaborators that processGesture and resetRage work with.
     */
    public TouchGestureListener(ViewSink frameSink, OverlayPresenter overlayPresenter, AppContext rageTracker) {
        this.frameSink = frameSink;
        this.overlayPresenter = overlayPresenter;
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, AppState.sizes[2], ActivityTracker.getContext().getResources().getDisplayMetrics());
        this.rageTracker = rageTracker;
    }

    /**
     * Maps the display's rotation (0 to 3 for 0°, 90°, 180° and 270°) to an index that depends on
     * the device's natural orientation. That orientation is inferred by comparing the rotation
     * with Configuration.orientation, where 1 is portrait and 2 is landscape.
     */
    public static int getRotationIndex() {
        int rotation = ((WindowManager) ActivityTracker.getContext().getSystemService("window")).getDefaultDisplay().getRotation();
        Context context = ActivityTracker.getContext();
        int orientationMode = 1;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Configuration configuration = context.getResources().getConfiguration();
        int displayRotation = windowManager.getDefaultDisplay().getRotation();
        // 2 when the device's natural orientation is landscape
        if ((displayRotation == 0 || displayRotation == 2) && configuration.orientation == 2) {
            orientationMode = 2;
        }
        // A portrait configuration while rotated by 90° or 270° also means the natural orientation
        // is landscape.
        if ((displayRotation == 1 || displayRotation == 3) && configuration.orientation == 1) {
            orientationMode = 2;
        }
        // Portrait-natural devices: rotation 0 gives 1, 1 gives 0, 2 gives 3, 3 gives 2, and any
        // other value gives -1.
        if (orientationMode == 1) {
            if (rotation != 0) {
                return rotation != 1 ? rotation != 2 ? rotation != 3 ? -1 : 2 : 3 : 0;
            }
            return 1;
        } else if (orientationMode != 2) {
            return -1;
        } else {
            // Landscape-natural devices: rotation 0 gives 0, 1 gives 3, 2 gives 2, 3 gives 1, and
            // any other value gives -1.
            if (rotation == 0) {
                return 0;
            }
            if (rotation == 1) {
                return 3;
            }
            if (rotation == 2) {
                return 2;
            }
            if (rotation != 3) {
                return -1;
            }
            return 1;
        }
    }

    /**
     * Classifies the movement from start to end into one of four directions. Screen y grows
     * downwards, so startY - endY makes upward movement positive: 0° points right, 90° up, 180°
     * left and 270° down.
     */
    public static int getSwipeDirection(float startX, float startY, float endX, float endY) {
        // angle of the movement in degrees, 0..360
        double angle = ((Math.atan2(startY - endY, endX - startX) + Math.PI) * 180.0d / Math.PI + 180.0d) % 360.0d;
        // Angles in [45,135) give 1 (up), [0,45) or [315,360) give 4 (right), [225,315) give 2
        // (down) and the rest, [135,225), give 3 (left). Adding π and then 180° nets to adding
        // 360°, so the modulo only folds atan2's -180..180 into 0..360. Example: start (100,500)
        // to end (100,200) gives atan2(300,0) = 90°, hence 1. An end of (400,500) gives 0°, hence
        // 4.
        return (angle < 45.0d || angle >= 135.0d) ? ((angle < 0.0d || angle >= ((double) 45.0f)) && (angle < ((double) 315.0f) || angle >= 360.0d)) ? (angle < 225.0d || angle >= ((double) 315.0f)) ? 3 : 2 : 4 : 1;
    }

    /**
     * Builds a GestureRecord at the raw screen point and routes it. Type 12 scroll points are
     * buffered. Any other type first flushes the buffered points and is then dispatched. Nothing
     * is recorded when the configured appId is blocked by a privacy rule that reports isBlocking.
     */
    public final void recordGesture(float x, float y, int type) {
        try {
            PrivacyRules privacyRules = AppServices.Holder.getInstance().privacyRules;
            // SdkCore is created lazily from the shared services and config holders; the same
            // guarded block recurs before every SdkCore read in this class.
            if (SdkCore.instance == null) {
                AppServices newServices = AppServices.Holder.getInstance();
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = new ConfigHolder();
                }
                ConfigHolder newConfig = ConfigHolder.instance;
                Intrinsics.checkNotNull(newConfig);
                SdkCore.instance = new SdkCore(newServices, newConfig);
            }
            SdkCore sdkCore = SdkCore.instance;
            Intrinsics.checkNotNull(sdkCore);
            boolean blocked = privacyRules.isBlocked(sdkCore.getConfig().appId);
            // A blocked appId alone does not drop the gesture; the matching rule must also report
            // isBlocking.
            if (blocked) {
                PrivacyRules privacyRules2 = AppServices.Holder.getInstance().privacyRules;
                if (SdkCore.instance == null) {
                    AppServices newServices = AppServices.Holder.getInstance();
                    if (ConfigHolder.instance == null) {
                        ConfigHolder.instance = new ConfigHolder();
                    }
                    ConfigHolder newConfig = ConfigHolder.instance;
                    Intrinsics.checkNotNull(newConfig);
                    SdkCore.instance = new SdkCore(newServices, newConfig);
                }
                SdkCore sdkCore2 = SdkCore.instance;
                Intrinsics.checkNotNull(sdkCore2);
                PrivacyRule findRule = privacyRules2.findRule(sdkCore2.getConfig().appId);
                if (findRule != null && findRule.isBlocking()) {
                    return;
                }
            }
            float timeout = ActivityTracker.getTimeout(OverlayController.gestureWindow);
            // The int cast truncates, so 12.9 becomes 12, and the same point is passed as both the
            // start and the end of the record.
            int px = (int) x;
            int py = (int) y;
            GestureRecord gestureRecord = new GestureRecord(type, timeout, px, py, px, py, System.currentTimeMillis());
            OrientationState orientation = AppServices.Holder.getInstance().orientation;
            gestureRecord.setOffset(orientation.topOffset);
            Activity activity = (Activity) ActivityTracker.getActivity();
            if (activity.getWindow() != null) {
                activity.getWindow().getDecorView().getLocationOnScreen(new int[2]);
            }
            // Stores the index from getRotationIndex, which is -1 when the rotation is not
            // recognised.
            gestureRecord.rotation = getRotationIndex();
            if (gestureRecord.type == 12) {
                // scroll points are collected and sent together later
                this.pendingGestures.add(gestureRecord);
            } else {
                boolean swipeDispatched = false;
                // Types 2 to 5 are the four swipe types that onFling derives from the fling
                // direction; only these take over a buffered scroll.
                if (!this.pendingGestures.isEmpty() && (gestureRecord.type == 2 || gestureRecord.type == 3 || gestureRecord.type == 4 || gestureRecord.type == 5)) {
                    // a swipe after a scroll: send the scroll path, then the swipe instead of this gesture
                    GestureRecord copy = this.pendingGestures.get(0).copy();
                    ArrayList<GestureRecord> arrayList = this.pendingGestures;
                    Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
                    // The first buffered point becomes the path record and carries every buffered
                    // point; finish() is called once they are attached.
                    copy.occluded = arrayList;
                    copy.finish();
                    copy.type = 11;
                    dispatchGesture(copy);
                    // The swipe record starts at the last buffered point, and its end is set to
                    // the first point's coordinates. For a scroll from (100,800) to (100,300)
                    // followed by an upward fling, it sits at (100,300) with end (100,800). The
                    // fling's own record is not dispatched.
                    GestureRecord copy2 = this.pendingGestures.get(this.pendingGestures.size() - 1).copy();
                    copy2.type = gestureRecord.type;
                    copy2.endX = copy.x;
                    copy2.endY = copy.y;
                    dispatchGesture(copy2);
                    this.pendingGestures = new ArrayList<>();
                    swipeDispatched = true;
                }
                // The buffer can only be non-empty here when the current gesture is not a swipe,
                // for example a long press after scrolling, because the swipe branch empties it.
                // The buffered path is then flushed as a type-11 record before the current gesture
                // is dispatched.
                if (!this.pendingGestures.isEmpty()) {
                    GestureRecord copy3 = this.pendingGestures.get(0).copy();
                    ArrayList<GestureRecord> arrayList2 = this.pendingGestures;
                    GestureRecord copy4 = arrayList2.get(arrayList2.size() - 1).copy();
                    try {
                        int swipeDirection = getSwipeDirection(copy3.x, copy3.y, copy4.x, copy4.y);
                        if (swipeDirection == 2) {
                            copy3.type = 3;
                        } else if (swipeDirection == 1) {
                            copy3.type = 2;
                        } else if (swipeDirection == 4) {
                            copy3.type = 5;
                        } else if (swipeDirection == 3) {
                            copy3.type = 4;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    GestureRecord copy5 = this.pendingGestures.get(0).copy();
                    copy5.type = 11;
                    ArrayList<GestureRecord> arrayList3 = this.pendingGestures;
                    Intrinsics.checkNotNullParameter(arrayList3, "<set-?>");
                    copy5.occluded = arrayList3;
                    copy5.finish();
                    dispatchGesture(copy5);
                    this.pendingGestures = new ArrayList<>();
                }
                TagRegistry.INSTANCE.getClass();
                // A gesture that took over a scroll was already sent as the swipe record above.
                if (!swipeDispatched) {
                    dispatchGesture(gestureRecord);
                }
            }
        } catch (Exception e2) {
            // Exceptions are swallowed, so a failed recording leaves the event unrecorded without
            // propagating into the gesture detector.
            TagRegistry.forTag("T2").getClass();
        }
    }

    /**
     * Filters a record, then hands it to processGesture together with the chunk it belongs to.
     * Type 10 skips all three filters and always goes to the last chunk.
     */
    public final void dispatchGesture(GestureRecord gestureRecord) {
        if (SdkCore.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices newServices = AppServices.instance;
            Intrinsics.checkNotNull(newServices);
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder newConfig = ConfigHolder.instance;
            Intrinsics.checkNotNull(newConfig);
            SdkCore.instance = new SdkCore(newServices, newConfig);
        }
        SdkCore sdkCore = SdkCore.instance;
        Intrinsics.checkNotNull(sdkCore);
        // Records other than type 10 are dropped while the chunk state's threshold is negative and
        // AppState.clampEnabled is set.
        if (sdkCore.getChunkState().threshold < 0.0f && AppState.clampEnabled && gestureRecord.type != 10) {
            return;
        }
        if (SdkCore.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices newServices = AppServices.instance;
            Intrinsics.checkNotNull(newServices);
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder newConfig = ConfigHolder.instance;
            Intrinsics.checkNotNull(newConfig);
            SdkCore.instance = new SdkCore(newServices, newConfig);
        }
        SdkCore sdkCore2 = SdkCore.instance;
        Intrinsics.checkNotNull(sdkCore2);
        // The appId is stamped before the occluded-view check, which compares it with each entry's
        // appId.
        gestureRecord.appId = sdkCore2.getConfig().appId;
        // A record is dropped when its end point lies within a visible, still-referenced occluded
        // view registered for the same appId. Bounds include their edges: a view at (100,200)
        // sized 50×40 spans x 100–150 and y 200–240, so an end point of (150,240) counts as
        // inside.
        if (gestureRecord.type != 10) {
            int targetX = gestureRecord.endX;
            int targetY = gestureRecord.endY;
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices services = AppServices.instance;
            Intrinsics.checkNotNull(services);
            Iterator<ViewEntry> it = ((ArrayList<ViewEntry>) services.orientation.occludedViews).iterator();
            while (it.hasNext()) {
                ViewEntry next = it.next();
                // Entries whose view has been garbage-collected or is not visible are skipped.
                if (next.viewRef.get() != null && next.visible) {
                    View view = next.viewRef.get();
                    boolean inside = false;
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int left = location[0];
                    int top = location[1];
                    int right = view.getWidth() + left;
                    int bottom = view.getHeight() + top;
                    if (targetX >= left && targetX <= right && targetY >= top && targetY <= bottom) {
                        inside = true;
                    }
                    if (Objects.equals(gestureRecord.appId, next.appId) && inside) {
                        return;
                    }
                }
            }
        }
        if (SdkCore.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices newServices = AppServices.instance;
            Intrinsics.checkNotNull(newServices);
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder newConfig = ConfigHolder.instance;
            Intrinsics.checkNotNull(newConfig);
            SdkCore.instance = new SdkCore(newServices, newConfig);
        }
        SdkCore sdkCore3 = SdkCore.instance;
        Intrinsics.checkNotNull(sdkCore3);
        ArrayList<ChunkTable> chunks = sdkCore3.getChunkState().chunks;
        // The current (last) chunk is used as the reference for timing.
        ChunkTable chunkTable = (ChunkTable) ListUtils.getOrNull(chunks, chunks.size() - 1);
        float elapsed = gestureRecord.elapsed - chunkTable.startTime;
        if (AppServices.instance == null) {
            AppServices.instance = new AppServices();
        }
        AppServices services2 = AppServices.instance;
        Intrinsics.checkNotNull(services2);
        // elapsed is the record's offset from the last chunk's startTime. Any offset below 1,
        // including a negative one, moves the record to the preceding chunk. When the last chunk
        // is also the first, the record is dropped.
        if (elapsed < 1.0f && gestureRecord.type != 10) {
            // gestures right at the start of a chunk belong to the previous chunk
            int indexOf = chunks.indexOf(chunkTable) - 1;
            if (indexOf >= 0) {
                // The record's elapsed minus the offset equals the last chunk's startTime, clamped
                // at 0. With startTime 10.0 and elapsed 10.4, the offset is 0.4 and the record's
                // elapsed becomes 10.0.
                float elapsed2 = gestureRecord.elapsed - elapsed;
                if (elapsed2 < 0.0f) {
                    elapsed2 = 0.0f;
                }
                gestureRecord.elapsed = elapsed2;
                gestureRecord.x = gestureRecord.x;
                // The orientation topOffset is added to y only on this path; a y of 500 with
                // topOffset 60 becomes 560.
                gestureRecord.y = services2.orientation.topOffset + gestureRecord.y;
                if (SdkCore.instance == null) {
                    if (AppServices.instance == null) {
                        AppServices.instance = new AppServices();
                    }
                    AppServices newServices = AppServices.instance;
                    Intrinsics.checkNotNull(newServices);
                    if (ConfigHolder.instance == null) {
                        ConfigHolder.instance = new ConfigHolder();
                    }
                    ConfigHolder newConfig = ConfigHolder.instance;
                    Intrinsics.checkNotNull(newConfig);
                    SdkCore.instance = new SdkCore(newServices, newConfig);
                }
                SdkCore sdkCore4 = SdkCore.instance;
                Intrinsics.checkNotNull(sdkCore4);
                // The record is processed against the chunk just before the last one.
                processGesture(gestureRecord, sdkCore4.getChunkState().chunks.get(indexOf));
            }
            return;
        }
        processGesture(gestureRecord, chunkTable);
    }

    /**
     * Stores the record in the chunk unless the chunk's screen is blocked by a blocking privacy
     * rule. It then tracks taps for rage detection, resolves the touched view and reports it
     * through a GestureCallback, and finally matches the record against tracked touches in the
     * record store. The view lookup runs only when the screen is not blocked or has no matching
     * rule, a stricter test than the one used for storing.
     */
    public final void processGesture(GestureRecord gestureRecord, ChunkTable chunkTable) {
        if (AppServices.instance == null) {
            AppServices.instance = new AppServices();
        }
        AppServices services = AppServices.instance;
        Intrinsics.checkNotNull(services);
        boolean isBlocked = services.privacyRules.isBlocked(chunkTable.screenName);
        if (AppServices.instance == null) {
            AppServices.instance = new AppServices();
        }
        AppServices services1 = AppServices.instance;
        Intrinsics.checkNotNull(services1);
        PrivacyRule findRule = services1.privacyRules.findRule(chunkTable.screenName);
        if (!isBlocked || findRule == null || !findRule.isBlocking()) {
            chunkTable.gestures.add(gestureRecord);
        }
        int type = gestureRecord.type;
        boolean hasTraceOverlay = false;
        if (type == 0 || type == 1) {
            // taps close in place and time are collected as a possible rage tap
            AppContext appContext = this.rageTracker;
            // An empty group simply starts with this tap.
            if (appContext.rageGestures.isEmpty()) {
                appContext.add(gestureRecord);
            } else {
                GestureRecord gestureRecord2 = appContext.rageGestures.get(appContext.rageGestures.size() - 1);
                Intrinsics.checkNotNullExpressionValue(gestureRecord2, "rageGestures[rageGestures.size - 1]");
                GestureRecord gestureRecord3 = gestureRecord2;
                int dx = gestureRecord.x - gestureRecord3.x;
                int dy = gestureRecord.y - gestureRecord3.y;
                float sqrt = (float) Math.sqrt((dy * dy) + (dx * dx));
                float elapsed = gestureRecord.elapsed - gestureRecord3.elapsed;
                int lastType = gestureRecord3.type;
                float maxElapsed = appContext.maxElapsed;
                int maxDistance = appContext.maxDistance;
                // A tap joins the group when it is close enough to the previous one in both
                // distance and time; after a double tap, both limits are doubled. With maxDistance
                // 50, a previous single tap at (100,100) and a new one at (130,140) are exactly 50
                // apart and qualify, provided the time gap is within maxElapsed.
                if ((lastType == 0 && sqrt <= maxDistance && elapsed <= maxElapsed) || (lastType == 1 && sqrt <= maxDistance * 2 && elapsed <= maxElapsed * 2)) {
                    appContext.add(gestureRecord);
                } else {
                    // Otherwise the group ends. The callback receives it only if rageCount reached
                    // minRageCount, and then a new group starts with this tap.
                    if (appContext.rageCount >= appContext.minRageCount) {
                        RageCallback rageCallback = appContext.callback;
                        if (rageCallback != null) {
                            rageCallback.onRage(appContext.rageGestures);
                        }
                    }
                    appContext.rageGestures = new ArrayList<>();
                    appContext.rageCount = 0;
                    appContext.add(gestureRecord);
                }
            }
        }
        ArrayList<ViewTarget> arrayList = Uploader.activeTargets;
        if (!isBlocked || findRule == null) {
            TrackContext trackContext = new TrackContext(this, gestureRecord, chunkTable);
            // With no active targets, no view is resolved and the callback is not invoked for this
            // gesture.
            if (!arrayList.isEmpty()) {
                Iterator<ViewTarget> it = arrayList.iterator();
                TouchTarget touchTarget = null;
                ViewTarget viewTarget = null;
                // Picks the first active target whose isValid() is true.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ViewTarget next = it.next();
                    if (next.isValid()) {
                        viewTarget = next;
                        break;
                    }
                }
                // Falls back to the first entry when none is valid.
                if (viewTarget == null) {
                    viewTarget = (ViewTarget) CollectionHelpers.firstOrNull(arrayList);
                }
                if (viewTarget != null) {
                    View view = viewTarget.viewRef.get();
                    // When the chosen view is a ViewGroup whose first child's class name contains
                    // the trace-update overlay class, the second entry of the active list is used
                    // instead.
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        if (viewGroup.getChildCount() > 0) {
                            hasTraceOverlay = viewGroup.getChildAt(0).getClass().getName().contains("com.facebook.react.views.traceupdateoverlay.TraceUpdateOverlay");
                        }
                    }
                    if (hasTraceOverlay) {
                        viewTarget = arrayList.get(1);
                    }
                    if (AppServices.instance == null) {
                        AppServices.instance = new AppServices();
                    }
                    AppServices services2 = AppServices.instance;
                    Intrinsics.checkNotNull(services2);
                    if (AppServices.instance == null) {
                        AppServices.instance = new AppServices();
                    }
                    AppServices services3 = AppServices.instance;
                    Intrinsics.checkNotNull(services3);
                    ApiHolder executor = services3.getExecutor();
                    Activity activity = (Activity) ActivityTracker.getActivity();
                    if (SdkCore.instance == null) {
                        if (AppServices.instance == null) {
                            AppServices.instance = new AppServices();
                        }
                        AppServices newServices = AppServices.instance;
                        Intrinsics.checkNotNull(newServices);
                        if (ConfigHolder.instance == null) {
                            ConfigHolder.instance = new ConfigHolder();
                        }
                        ConfigHolder newConfig = ConfigHolder.instance;
                        Intrinsics.checkNotNull(newConfig);
                        SdkCore.instance = new SdkCore(newServices, newConfig);
                    }
                    SdkCore sdkCore = SdkCore.instance;
                    Intrinsics.checkNotNull(sdkCore);
                    InputDispatcher dispatcher = sdkCore.getInput().dispatcher;
                    // The overlay is shown for each gesture that reaches a resolved target, before
                    // the touched view is examined.
                    this.overlayPresenter.show(activity, dispatcher, AppState.overlayMode);
                    ActivityTracker.getTimeout(OverlayController.gestureWindow);
                    ArrayList occludedViews = services2.orientation.occludedViews;
                    Iterable unmodifiableList = DesugarCollections.unmodifiableList((ArrayList) executor.occludeComposableList);
                    Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(occludeComposableList)");
                    GestureCallback gestureCallback = new GestureCallback(trackContext, 1);
                    ViewSink frameSink = this.frameSink;
                    frameSink.getClass();
                    Intrinsics.checkNotNullParameter(occludedViews, "occludedViews");
                    if (ConfigHolder.instance == null) {
                        ConfigHolder.instance = new ConfigHolder();
                    }
                    ConfigHolder configHolder = ConfigHolder.instance;
                    Intrinsics.checkNotNull(configHolder);
                    OcclusionDetector occlusionDetector = configHolder.getOcclusionDetector();
                    // When present, the detector is handed the current occluded-view list before
                    // isOccluded is called further down.
                    if (occlusionDetector != null) {
                        occlusionDetector.occludedViews = occludedViews;
                    }
                    if (viewTarget != null && viewTarget.viewRef.get() != null) {
                        // A target whose time lies more than 1.11 before the gesture's elapsed is
                        // treated as stale and reported as null; for example, target time 5.0 and
                        // gesture elapsed 6.2 differ by 1.2.
                        if (gestureRecord.elapsed - viewTarget.time > 1.11d) {
                            gestureCallback.invoke(null);
                        } else {
                            ArrayList arrayList2 = new ArrayList();
                            Iterator it2 = unmodifiableList.iterator();
                            if (it2.hasNext()) {
                                ((Occluder) it2.next()).getClass();
                                throw null;
                            }
                            Iterator it3 = arrayList2.iterator();
                            Occluder occluder;
                            while (true) {
                                if (!it3.hasNext()) {
                                    occluder = null;
                                    break;
                                }
                                occluder = (Occluder) it3.next();
                                occluder.getClass();
                                if (FileTypes.rectOf(Vec2.of(0.0f, 0.0f), ViewInspector.sizeOf(0.0f, 0.0f)).contains(Vec2.of(gestureRecord.x, gestureRecord.y))) {
                                    break;
                                }
                            }
                            if (occluder != null) {
                                gestureCallback.invoke(null);
                            } else {
                                View view1 = viewTarget.viewRef.get();
                                Boolean occluded;
                                if (view1 != null) {
                                    if (ConfigHolder.instance == null) {
                                        ConfigHolder.instance = new ConfigHolder();
                                    }
                                    ConfigHolder configHolder2 = ConfigHolder.instance;
                                    Intrinsics.checkNotNull(configHolder2);
                                    OcclusionDetector occlusionDetector2 = configHolder2.getOcclusionDetector();
                                    if (occlusionDetector2 != null) {
                                        occluded = occlusionDetector2.isOccluded(view1);
                                    } else {
                                        occluded = null;
                                    }
                                } else {
                                    occluded = null;
                                }
                                // A null result from the detector, or no detector at all, counts
                                // as not occluded.
                                boolean booleanValue = occluded != null && occluded;
                                frameSink.viewHolder.getClass();
                                View view2 = viewTarget.viewRef.get();
                                try {
                                    Intrinsics.checkNotNull(view2);
                                    String name = view2.getClass().getName();
                                    JSONArray array = ViewInspector.classHierarchy(view2.getClass());
                                    int id = view2.getId();
                                    String resourceName = "";
                                    try {
                                        resourceName = view2.getResources().getResourceName(view2.getId());
                                    } catch (Exception ignored) {
                                        // views without a resource name keep an empty one
                                    }
                                    Intrinsics.checkNotNullExpressionValue(resourceName, "getResourceName(view)");
                                    // For an occluded view, the resource name and class name are
                                    // blanked and viewIndex is set to -1, and the view-name and
                                    // detail steps are skipped.
                                    String shownResourceName = booleanValue ? "" : resourceName;
                                    Rect bounds = viewTarget.bounds;
                                    Integer depth = viewTarget.depth;
                                    String shownName = booleanValue ? "" : name;
                                    TouchTarget target = new TouchTarget(id, shownResourceName, bounds, depth, shownName, viewTarget, array);
                                    if (!booleanValue) {
                                        String viewName = viewTarget.viewName;
                                        Intrinsics.checkNotNullExpressionValue(viewName, "trackedView.viewName");
                                        target.setViewName(viewName);
                                        target.viewIndex = viewTarget.viewIndex;
                                        ViewInspector.applyDetails(view2, target);
                                    } else {
                                        target.viewIndex = -1;
                                    }
                                    // The event name is set for both occluded and visible targets.
                                    target.eventName = "onTouchEvent";
                                    touchTarget = target;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // If building the target threw, the callback still runs, with
                                // touchTarget left null.
                                gestureCallback.invoke(touchTarget);
                            }
                        }
                    } else {
                        gestureCallback.invoke(null);
                    }
                }
            }
        }
        if (SdkCore.instance == null) {
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            AppServices newServices = AppServices.instance;
            Intrinsics.checkNotNull(newServices);
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder newConfig = ConfigHolder.instance;
            Intrinsics.checkNotNull(newConfig);
            SdkCore.instance = new SdkCore(newServices, newConfig);
        }
        SdkCore recordCore = SdkCore.instance;
        Intrinsics.checkNotNull(recordCore);
        // The record store is read from the SdkCore's record box, which must hold a value.
        Box box = recordCore.recordBox.get();
        Intrinsics.checkNotNull(box);
        RecordStore recordStore = (RecordStore) box.value;
        ArrayList records = (ArrayList) recordStore.records;
        // Matches are collected and removed after the loop, because removing inside the for-each
        // would throw ConcurrentModificationException.
        ArrayList arrayList3 = new ArrayList<>();
        for (TrackedTouch trackedTouch : (ArrayList<TrackedTouch>) records) {
            // Tracked touches at exactly the gesture's integer x and y pass their viewName to the
            // gesture's view target. A match requires the gesture to already carry a view, since
            // checkNotNull throws otherwise.
            if (gestureRecord.x == trackedTouch.x && gestureRecord.y == trackedTouch.y) {
                TouchTarget touchTarget = gestureRecord.view;
                Intrinsics.checkNotNull(touchTarget);
                touchTarget.setViewName(trackedTouch.viewName);
                arrayList3.add(trackedTouch);
            }
        }
        ((ArrayList) recordStore.records).removeAll(arrayList3);
    }

    /**
     * Closes the current tap group the same way a non-matching tap does in processGesture,
     * reporting it when rageCount reached minRageCount, but starts no new group.
     */
    public final void resetRage() {
        AppContext appContext = this.rageTracker;
        if (appContext.rageCount >= appContext.minRageCount) {
            RageCallback rageCallback = appContext.callback;
            if (rageCallback != null) {
                rageCallback.onRage(appContext.rageGestures);
            }
        }
        appContext.rageGestures = new ArrayList<>();
        appContext.rageCount = 0;
    }

    /**
     * Records a type 1 gesture at the raw screen point of the double tap.
     */
    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 1);
        return false;
    }

    /**
     * Intermediate events inside a double tap are ignored; only onDoubleTap records.
     */
    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Each new touch-down closes a scroll left in the buffer by dispatching it as a type-11 path
     * record, so points from separate scrolls never merge. When AppState.recordingEnabled is set,
     * an Uploader built from the app key and the current session snapshot is also run on each
     * touch-down.
     */
    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        if (motionEvent != null && !this.pendingGestures.isEmpty()) {
            GestureRecord copy = this.pendingGestures.get(0).copy();
            copy.type = 11;
            ArrayList<GestureRecord> arrayList = this.pendingGestures;
            Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
            copy.occluded = arrayList;
            copy.finish();
            dispatchGesture(copy);
            this.pendingGestures = new ArrayList<>();
        }
        if (AppState.recordingEnabled) {
            String appKey = SdkSettings.appKey;
            if (ConfigHolder.instance == null) {
                ConfigHolder.instance = new ConfigHolder();
            }
            ConfigHolder configHolder = ConfigHolder.instance;
            Intrinsics.checkNotNull(configHolder);
            SessionSnapshot value = configHolder.getSnapshot();
            new Uploader(appKey, value).upload();
        }
        return false;
    }

    /**
     * Records a swipe at the fling's end point when it moves fast enough along the matching axis.
     * Direction 1 (up) gives type 2, 2 (down) type 3, 4 (right) type 5 and 3 (left) type 4.
     * Vertical swipes test velocityY and horizontal ones velocityX, each needing a magnitude above
     * 1 pixel per second; slower flings record nothing.
     */
    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        if (!(motionEvent == null || motionEvent2 == null)) {
            int swipeDirection = getSwipeDirection(motionEvent.getRawX(), motionEvent.getRawY(), motionEvent2.getRawX(), motionEvent2.getRawY());
            if (swipeDirection == 2 && Math.abs(velocityY) > ((float) 1)) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 3);
            } else if (swipeDirection == 1 && Math.abs(velocityY) > ((float) 1)) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 2);
            } else if (swipeDirection == 4 && Math.abs(velocityX) > ((float) 1)) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 5);
            } else if (swipeDirection == 3 && Math.abs(velocityX) > ((float) 1)) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 4);
            }
        }
        return false;
    }

    /**
     * Records a type 6 gesture at the raw screen point of the long press.
     */
    @Override // android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        if (motionEvent != null) {
            recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 6);
        }
    }

    /**
     * Returning false leaves each scale step unhandled, so ScaleGestureDetector keeps accumulating
     * the scale factor, and no pinch is recorded.
     */
    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        return false;
    }

    /**
     * The first callback of a scroll sequence buffers the starting point as well as the current
     * one, so a drag from (100,800) through (100,600) to (100,300) buffers three points. Later
     * callbacks add only the current point.
     */
    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        if (!(motionEvent == null || motionEvent2 == null)) {
            if (this.pendingGestures.isEmpty()) {
                recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 12);
            }
            recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 12);
        }
        return false;
    }

    /**
     * Press feedback produces no record.
     */
    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    /**
     * Called only after the detector has ruled out a double tap, so a double tap yields one type 1
     * record rather than two type 0 records.
     */
    @Override // android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (motionEvent != null) {
            recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 0);
        }
        return false;
    }

    /**
     * Ignored, so a tap is recorded only once it is confirmed as single or double.
     */
    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}
