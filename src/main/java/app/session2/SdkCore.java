/*
 * Builds and caches the object graph of the session components. Each getter creates its object on
 * the first call, wiring in objects it takes from other getters, and keeps it in a field so later
 * calls return the same instance. Three parts are instead Kotlin lazies whose factories are set in
 * the constructor and run on first access. Dependencies chain through the getters, so one call can
 * create much of the graph; getNetworkClient, for instance, needs getEventRecorder, which needs
 * getSessionManager and the touch processor. The shared instance is reached through getInstance,
 * which also creates the AppServices and ConfigHolder singletons it is built from.
 */
package app.session2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import app.campaign.CampaignRegistry;
import app.campaign2.CampaignUtils;
import app.config.ConfigHolder;
import app.core.ProcessState;
import app.core.services.AppServices;
import app.core2.TopUpUiHelpers;
import app.fonts.FontFamilyFactory;
import app.io.BitReader;
import app.io.TextSizes;
import app.orientation.OrientationState;
import app.registry.ComponentRegistry;
import app.tagging.ScreenTagger;
import app.util.Preconditions;
import app.views.ViewSink;
import instruction.LoadBalanceScreens;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import screens.PrivacyRules;
import window.overlay.ActivityTracker;

public final class SdkCore {
 /**
  * Shared instance; null until InstanceHolder.obtain first runs, then returned by every
  * getInstance call.
  */
 public static SdkCore instance;

 /**
  * These fields start null and are filled by the getters or the inline checks below; they are
  * public, so a value assigned from outside is returned instead of what a getter would build.
  */
 public EventSink eventSink;
 public SessionStore sessionStore;
 public SessionListenerRegistry sessionListenerRegistry;
 public BindingBase bindingBase;
 public ScreenState screenState;
 public ProcessState processState;
 public ActionQueue actionQueue;
 public BrandsContinuation2 brandsContinuation;
 public GestureState gestureState;
 public OrientationHolder orientationHolder;
 public CampaignUtils campaignUtils;
 public OverlayPresenter overlayPresenter;
 public EventRecorder eventRecorder;
 public AdLoader adLoader;
 public ViewTracker viewTracker;
 public GestureMonitor gestureMonitor;
 public ScreenFlags screenFlags;
 public GestureHandlers gestureHandlers;
 public TouchCallbacks touchCallbacks;
 public CampaignRegistry campaignRegistry;
 public ActivityRecorder activityRecorder;
 /**
  * Rage-click detector; both GestureListenerFactory and getSessionManager build it from
  * SessionConfig.rageClickSettings when this is null and store it here, so whichever runs first
  * creates the one both use.
  */
 public AppContext rageClickDetector;
 public ScreenTagger screenTagger;
 public InteractionTracker interactionTracker;
 public PointerDispatcher pointerDispatcher;
 public VerifyState verifyState;
 public com.uxcam.a_2 uxCamSession;
 public CaptureController captureController;
 /**
  * Modules supplied by the constructor: the AppServices one provides orientation state and privacy
  * rules, the ConfigHolder one the view sink parts and the tag provider.
  */
 public final AppServices screenshotModule;
 public final ConfigHolder screenActionModule;
 /**
  * Kotlin lazies: each holds its factory until the first getValue, then caches the result for
  * every later call.
  */
 public final kotlin.Lazy touchProcessor;
 public final TopUpUiHelpers topUpUiHelpers;
 public final ViewRegistry viewRegistry;
 public final LogcatParser logcatParser;
 public final kotlin.Lazy logWriter;
 public final kotlin.Lazy debugLogger;

 public SdkCore(AppServices screenshotModule, ConfigHolder screenActionModule) {
  this.screenshotModule = screenshotModule;
  this.screenActionModule = screenActionModule;
  ComponentRegistry.register(this);
  this.topUpUiHelpers = new TopUpUiHelpers();
  this.viewRegistry = new ViewRegistry();
  this.touchProcessor = LazyKt.lazy(new GestureListenerFactory());
  // API level 33 and above uses FontFamilyFactory(6) as the log source, lower levels
  // LoadBalanceScreens(4); the logcat parser is built eagerly around whichever is chosen.
  LogSource logSource = Build.VERSION.SDK_INT >= 33 ? new FontFamilyFactory(6) : new LoadBalanceScreens(4);
  this.logcatParser = new LogcatParser(logSource);
  // Only the factories are stored here; LogFileFactory reads ActivityTracker's context, and that
  // happens on the first getLogWriter call.
  this.logWriter = LazyKt.lazy(LogFileFactory.INSTANCE);
  this.debugLogger = LazyKt.lazy(DefaultConfigFactory.INSTANCE);
 }

 /**
  * Factory for the touchProcessor lazy: it builds one TouchGestureListener from the config
  * module's view sink, the action pipeline and the rage-click detector, creating any of them that
  * are still missing.
  */
 private final class GestureListenerFactory extends kotlin.jvm.internal.Lambda implements Function0 {
  GestureListenerFactory() { super(0); }

  @Override
  public Object invoke() {
   SdkCore sdk = SdkCore.this;
   ConfigHolder module = sdk.screenActionModule;
   // The view sink is assembled only once and kept on the module; each of its three parts is also
   // created on the module only when null, so parts already set there are reused.
   if (module.viewSink == null) {
    if (module.preconditions == null) {
     module.preconditions = new Preconditions(5);
    }
    Preconditions preconditions = module.preconditions;
    Intrinsics.checkNotNull(preconditions);
    if (module.bitReader == null) {
     Rq.c_2 dispatcher = Kq.U_2.a;
     Intrinsics.checkNotNullParameter(Rq.b_2.b, "ioDispatcher");
     module.bitReader = new BitReader();
    }
    BitReader bitReader = module.bitReader;
    Intrinsics.checkNotNull(bitReader);
    if (module.textSizes == null) {
     module.textSizes = new TextSizes();
    }
    TextSizes textSizes = module.textSizes;
    Intrinsics.checkNotNull(textSizes);
    module.viewSink = new ViewSink(preconditions, bitReader, textSizes);
   }
   ViewSink viewSink = module.viewSink;
   Intrinsics.checkNotNull(viewSink);
   // May build the orientation holder and the presenter as a side effect.
   OverlayPresenter actionPipeline = sdk.getActionPipeline();
   // Same construction as in getSessionManager; checking the shared field means the detector is
   // built once, whichever path comes first.
   if (sdk.rageClickDetector == null) {
    // Settings are read by index: 0 is the tap count, 1 a time in milliseconds turned into
    // seconds, 2 a distance turned into pixels. For example 1500 at index 1 gives 1.5f seconds.
    int[] rageClickSettings = SessionConfig.rageClickSettings;
    int taps = rageClickSettings[0];
    float seconds = (float) rageClickSettings[1] / 1000.0f;
    Context context = ActivityTracker.getContext();
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // Unit code 5 is TypedValue.COMPLEX_UNIT_MM, so the setting is taken as millimetres; 10 mm at
    // an xdpi of 420 gives about 165.35, truncated to 165 by the cast.
    int radius = (int) TypedValue.applyDimension(5, rageClickSettings[2], metrics);
    Logger2.tag("rageClickDetector").getClass();
    sdk.rageClickDetector = new AppContext(taps, seconds, radius);
   }
   AppContext rageClickDetector = sdk.rageClickDetector;
   return new TouchGestureListener(viewSink, actionPipeline, rageClickDetector);
  }
 }

 /**
  * Entry point for the shared instance; creates it and its two modules on the first call.
  */
 public static SdkCore getInstance() {
  return SdkCore.InstanceHolder.obtain();
 }

 /**
  * Returns the cached ActivityRecorder, creating it on first call; getScreenshotCapturer and the
  * binding it builds both receive this same recorder.
  */
 public ActivityRecorder getCacheStore() {
  if (this.activityRecorder == null) {
   this.activityRecorder = new ActivityRecorder();
  }
  ActivityRecorder result = this.activityRecorder;
  Intrinsics.checkNotNull(result);
  return result;
 }

 public BrandsContinuation2 getLogger() {
  BrandsContinuation2 result = this.brandsContinuation;
  if (result == null) {
   result = new BrandsContinuation2();
   this.brandsContinuation = result;
  }
  return result;
 }

 /**
  * The cast holds because the lazy's factory, LogFileFactory, returns a LogFileWriter.
  */
 public LogFileWriter getLogWriter() {
  return (LogFileWriter) this.logWriter.getValue();
 }

 /**
  * Cached CampaignUtils; shared by the recording flags in getEventRecorder and by the capture
  * controller.
  */
 public CampaignUtils getCaptureHelper() {
  if (this.campaignUtils == null) {
   this.campaignUtils = new CampaignUtils();
  }
  return this.campaignUtils;
 }

 /**
  * Returns the cached presenter. Otherwise it makes sure the orientation holder exists, keeping it
  * in its field for reuse, and builds the presenter from that holder and the module's orientation
  * state, which is read again at this point.
  */
 public OverlayPresenter getActionPipeline() {
  OverlayPresenter presenter = this.overlayPresenter;
  if (presenter != null) return presenter;
  OrientationHolder holder = this.orientationHolder;
  AppServices module = this.screenshotModule;
  if (holder == null) {
   OrientationState state = module.orientationState;
   holder = new OrientationHolder(state);
   this.orientationHolder = holder;
  }
  OrientationState state2 = module.orientationState;
  presenter = new OverlayPresenter(holder, state2);
  this.overlayPresenter = presenter;
  return presenter;
 }

 /**
  * Builds the ViewTracker once from the constructor's two helpers, a cached AdLoader and a new
  * PendingQueue wrapping a new AppMeasurement.
  */
 public ViewTracker getSessionController() {
  ViewTracker result = this.viewTracker;
  if (result != null) return result;
  if (this.adLoader == null) {
   // Called so the session store exists before the AdLoader is made; its result is not kept.
   getStorage();
   AdLoader loader = new AdLoader();
   loader.adSlot = "";
   this.adLoader = loader;
  }
  AdLoader loader2 = this.adLoader;
  Intrinsics.checkNotNull(loader2);
  AppMeasurement appMeasurement = new AppMeasurement();
  PendingQueue queue = new PendingQueue(appMeasurement);
  TopUpUiHelpers topUps = this.topUpUiHelpers;
  ViewRegistry registry = this.viewRegistry;
  ViewTracker tracker = new ViewTracker(topUps, registry, loader2, queue);
  this.viewTracker = tracker;
  return tracker;
 }

 /**
  * Builds the listener registry once from seven parts taken from the getters and inline checks
  * below, so the first call can also create the session store, view tracker, gesture handlers and
  * touch processor.
  */
 public SessionListenerRegistry getEventRecorder() {
  SessionListenerRegistry recorder = this.sessionListenerRegistry;
  if (recorder == null) {
   VideoRecordingFlags recordingFlags = new VideoRecordingFlags(getCaptureHelper(),
    logcatParser);
   TouchCallbacks touchCallbacks = getPreferences();
   SessionStore sessionStore = getStorage();
   ViewTracker sessionController = getSessionController();
   // The gesture monitor has no getter of its own; it is built here and in getSdkCore from
   // getSessionManager's handlers, and the null check makes both places share one.
   GestureMonitor gestureMonitor2 = this.gestureMonitor;
   if (gestureMonitor2 == null) {
    GestureHandlers handlers = getSessionManager();
    gestureMonitor2 = new GestureMonitor(handlers);
    this.gestureMonitor = gestureMonitor2;
   }
   Intrinsics.checkNotNull(gestureMonitor2);
   // Same inline pattern for the pointer dispatcher, which getSessionManager and getSdkCore also
   // create on demand from getPreferences.
   PointerDispatcher pointerDispatcher2 = this.pointerDispatcher;
   if (pointerDispatcher2 == null) {
    TouchCallbacks touchCallbacks2 = getPreferences();
    pointerDispatcher2 = new PointerDispatcher(touchCallbacks2);
    this.pointerDispatcher = pointerDispatcher2;
   }
   Intrinsics.checkNotNull(pointerDispatcher2);
   TouchGestureListener actionPipeline = getTouchProcessor();
   SessionListenerRegistry newRecorder = new SessionListenerRegistry(recordingFlags, touchCallbacks,
    sessionStore, sessionController, gestureMonitor2, pointerDispatcher2, actionPipeline);
   this.sessionListenerRegistry = newRecorder;
   recorder = newRecorder;
  }
  Intrinsics.checkNotNull(recorder);
  return recorder;
 }

 /**
  * Cached VerifyState; the same object goes to the event sink, the getSdkCore result, the binding
  * and the capture controller.
  */
 public VerifyState getTimer() {
  VerifyState verifyState2 = this.verifyState;
  if (verifyState2 == null) {
   verifyState2 = new VerifyState();
   this.verifyState = verifyState2;
  }
  Intrinsics.checkNotNull(verifyState2);
  return verifyState2;
 }

 /**
  * A new GestureState starts with enabled set to false; since the same object is returned every
  * time, a change to it is seen by everything that took it, such as the interaction tracker.
  */
 public GestureState getConfig() {
  GestureState state = this.gestureState;
  if (state != null) return state;
  GestureState newState = new GestureState();
  newState.enabled = false;
  this.gestureState = newState;
  return newState;
 }

 /**
  * Builds the gesture handlers once from the callbacks, view tracker, privacy rules, orientation
  * state, a new GestureTimer, the rage-click detector, touch processor, screen tagger, interaction
  * tracker and pointer dispatcher; the screen tagger and interaction tracker are created only
  * here.
  */
 public GestureHandlers getSessionManager() {
  GestureHandlers result = this.gestureHandlers;
  if (result == null) {
   TouchCallbacks callbacks = getPreferences();
   ViewTracker viewTracker2 = getSessionController();
   AppServices module = this.screenshotModule;
   PrivacyRules rules = module.privacyRules;
   GestureTimer timer = new GestureTimer();
   AppContext context = this.rageClickDetector;
   if (context == null) {
    int[] rageClickSettings = SessionConfig.rageClickSettings;
    int taps = rageClickSettings[0];
    float seconds = (float) rageClickSettings[1] / 1000.0f;
    Context context2 = ActivityTracker.getContext();
    Resources resources = context2.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    int radius = (int) TypedValue.applyDimension(5, rageClickSettings[2], metrics);
    Logger2.tag("rageClickDetector").getClass();
    context = new AppContext(taps, seconds, radius);
    this.rageClickDetector = context;
   }
   Intrinsics.checkNotNull(context);
   TouchGestureListener actionPipeline = getTouchProcessor();
   // The tagger is built from a static field and the config module's tag provider.
   ScreenTagger screenTagger2 = this.screenTagger;
   if (screenTagger2 == null) {
    screenTagger2 = new ScreenTagger(com.uxcam.a_2.i, screenActionModule.getTagProvider());
    this.screenTagger = screenTagger2;
   }
   Intrinsics.checkNotNull(screenTagger2);
   InteractionTracker interactionMonitor = this.interactionTracker;
   if (interactionMonitor == null) {
    TouchCallbacks touchCallbacks2 = getPreferences();
    GestureState gestureConfig = getConfig();
    ViewTracker viewTracker3 = getSessionController();
    interactionMonitor = new InteractionTracker(touchCallbacks2, gestureConfig, viewTracker3);
    this.interactionTracker = interactionMonitor;
   }
   Intrinsics.checkNotNull(interactionMonitor);
   PointerDispatcher pointerDispatcher2 = this.pointerDispatcher;
   if (pointerDispatcher2 == null) {
    TouchCallbacks touchCallbacks3 = getPreferences();
    pointerDispatcher2 = new PointerDispatcher(touchCallbacks3);
    this.pointerDispatcher = pointerDispatcher2;
   }
   Intrinsics.checkNotNull(pointerDispatcher2);
   Rq.c_2 dispatcher = Kq.U_2.a;
   Rq.b_2 sharingStarted = Rq.b_2.b;
   Kq.v0_2 policy = Pq.o_2.a;
   OrientationState orientationState = module.orientationState;
   GestureHandlers newHandlers = new GestureHandlers(callbacks, viewTracker2, rules, orientationState,
    timer, context, actionPipeline, screenTagger2, interactionMonitor, pointerDispatcher2,
    sharingStarted, policy);
   this.gestureHandlers = newHandlers;
   result = newHandlers;
  }
  Intrinsics.checkNotNull(result);
  return result;
 }

 public TouchCallbacks getPreferences() {
  TouchCallbacks result = this.touchCallbacks;
  if (result == null) {
   result = new TouchCallbacks();
   this.touchCallbacks = result;
  }
  Intrinsics.checkNotNull(result);
  return result;
 }

 /**
  * Builds its result once from the timer, application, event sink, store, gesture monitor,
  * callbacks and pointer dispatcher; because getNetworkClient builds the event recorder, the first
  * call here can create most of the graph.
  */
 public com.uxcam.a_2 getSdkCore() {
  com.uxcam.a_2 sessionCore = this.uxCamSession;
  if (sessionCore == null) {
   VerifyState timer = getTimer();
   Application application = ActivityTracker.getApplication();
   EventSink eventSink = getNetworkClient();
   SessionStore sessionStore = getStorage();
   GestureMonitor gestureMonitor2 = this.gestureMonitor;
   if (gestureMonitor2 == null) {
    GestureHandlers handlers = getSessionManager();
    gestureMonitor2 = new GestureMonitor(handlers);
    this.gestureMonitor = gestureMonitor2;
   }
   Intrinsics.checkNotNull(gestureMonitor2);
   TouchCallbacks callbacks = getPreferences();
   PointerDispatcher pointerDispatcher2 = this.pointerDispatcher;
   if (pointerDispatcher2 == null) {
    TouchCallbacks callbacks2 = getPreferences();
    pointerDispatcher2 = new PointerDispatcher(callbacks2);
    this.pointerDispatcher = pointerDispatcher2;
   }
   Intrinsics.checkNotNull(pointerDispatcher2);
   com.uxcam.a_2 newCore = new com.uxcam.a_2(timer, application, eventSink, sessionStore,
    gestureMonitor2, callbacks, pointerDispatcher2);
   this.uxCamSession = newCore;
   sessionCore = newCore;
  }
  Intrinsics.checkNotNull(sessionCore);
  return sessionCore;
 }

 /**
  * Builds the capture controller once; the binding it needs is created only here, from the timer,
  * cache store and view tracker, and those same three objects are then passed again directly.
  */
 public CaptureController getScreenshotCapturer() {
  CaptureController result = this.captureController;
  if (result == null) {
   VerifyState timer = getTimer();
   Application application = ActivityTracker.getApplication();
   SessionStore sessionStore = getStorage();
   BindingBase bindingBase2 = this.bindingBase;
   if (bindingBase2 == null) {
    VerifyState timer2 = getTimer();
    ActivityRecorder cacheStore = getCacheStore();
    ViewTracker sessionController = getSessionController();
    bindingBase2 = new BindingBase(timer2, cacheStore, sessionController);
    this.bindingBase = bindingBase2;
   }
   Intrinsics.checkNotNull(bindingBase2);
   ActivityRecorder cacheStore2 = getCacheStore();
   ViewTracker sessionController2 = getSessionController();
   CampaignUtils captureHelper = getCaptureHelper();
   Intrinsics.checkNotNull(captureHelper);
   CaptureController newCapturer = new CaptureController(timer, application, sessionStore,
    bindingBase2, cacheStore2, sessionController2, captureHelper);
   this.captureController = newCapturer;
   result = newCapturer;
  }
  Intrinsics.checkNotNull(result);
  return result;
 }

 /**
  * Cached event sink built from the timer and the listener registry; getSdkCore passes this same
  * sink on.
  */
 public EventSink getNetworkClient() {
  EventSink sync = this.eventSink;
  if (sync == null) {
   VerifyState timer = getTimer();
   SessionListenerRegistry recorder = getEventRecorder();
   sync = new EventSink(timer, recorder);
   this.eventSink = sync;
  }
  Intrinsics.checkNotNull(sync);
  return sync;
 }

 /**
  * Cached SessionStore; the listener registry, the getSdkCore result and the capture controller
  * all share this one object.
  */
 public SessionStore getStorage() {
  SessionStore storage = this.sessionStore;
  if (storage == null) {
   storage = new SessionStore();
   this.sessionStore = storage;
  }
  Intrinsics.checkNotNull(storage);
  return storage;
 }

 /**
  * The first call runs GestureListenerFactory, which in turn calls getActionPipeline and may
  * create the rage-click detector.
  */
 public TouchGestureListener getTouchProcessor() {
  return (TouchGestureListener) this.touchProcessor.getValue();
 }

 /**
  * Creates the shared instance on demand, in order: AppServices singleton, ConfigHolder singleton,
  * then SdkCore built from both; singletons that already exist are reused.
  */
 public static final class InstanceHolder {
  public static SdkCore obtain() {
   if (SdkCore.instance == null) {
    if (AppServices.instance == null) {
     AppServices.instance = new AppServices();
    }
    AppServices module = AppServices.instance;
    Intrinsics.checkNotNull(module);
    if (ConfigHolder.instance == null) {
     ConfigHolder.instance = new ConfigHolder();
    }
    ConfigHolder screenActionModule = ConfigHolder.instance;
    Intrinsics.checkNotNull(screenActionModule);
    SdkCore.instance = new SdkCore(module, screenActionModule);
   }
   SdkCore result = SdkCore.instance;
   Intrinsics.checkNotNull(result);
   return result;
  }
 }
}
