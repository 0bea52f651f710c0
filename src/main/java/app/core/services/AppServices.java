/*
 * Builds the shared set of app service objects that Holder.getInstance() returns. The constructor
 * creates the final helpers right away. The executor, registry, event queue, SDK core, session
 * tracker and message SDK are each created on first use by a getter that checks its field for
 * null. getSdk ties these together: it reuses or creates each dependency, passes them and a
 * Flutter flag into on.e_2, and caches the result so later calls skip the assembly.
 */
package app.core.services;

import A0.c_2;

import Fb.AppTheme;

import Ga.CampaignUtils;

import Kq.U_2;
import Kq.v0_2;

import Vn.h_2;

import app.core.EventQueue;

import app.util.AppUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

import qn.f_2;

import screenshot.pixelcopy.d_2;

import un.b_2;
import un.e_2;

public final class AppServices {

    public static AppServices instance;

    public final f_2 store = new f_2();
    public final d_2 campaignType;
    public final nn.b_2 bridge;
    public final yn.d_2 processor;
    public final c_2 comparisonHelper;
    public final yn.a_2 tracker;
    public final AppTheme appTheme;
    public final mn.b_2 handler;
    public final AppUtils appUtils;
    public final vn.a_2 provider;
    public final tn.a_2 privacyRules;
    public final CampaignUtils campaignUtils;
    public e_2 sdkCore;
    public jn.a_2 sessionTracker;
    public b_2 registry;
    public EventQueue eventQueue;
    public h_2 executor;
    public on.e_2 messageSdk;

    public AppServices() {
        Rq.c_2 dispatcher = U_2.a;
        // campaignType is the only member built with the value from Pq.o_2.a.r0().
        v0_2 mainDispatcher = Pq.o_2.a.r0();
        this.campaignType = new d_2(mainDispatcher);
        this.bridge = new nn.b_2();
        this.processor = new yn.d_2();
        this.comparisonHelper = new c_2();
        this.tracker = new yn.a_2();
        this.appTheme = new AppTheme();
        this.handler = new mn.b_2();
        this.appUtils = new AppUtils();
        this.provider = new vn.a_2();
        this.privacyRules = new tn.a_2();
        this.campaignUtils = new CampaignUtils();
    }

    public static final class Holder {
        public static AppServices getInstance() {
            // The object is created on the first call, and every later call returns whatever the
            // public instance field holds.
            if (AppServices.instance == null) {
                AppServices.instance = new AppServices();
            }
            return AppServices.instance;
        }
    }

    public final h_2 getExecutor() {
        if (executor == null) {
            executor = new h_2(3);
        }
        return executor;
    }

    public final b_2 getRegistry() {
        if (registry == null) {
            registry = new b_2();
        }
        return registry;
    }

    public final EventQueue getEventQueue() {
        if (eventQueue == null) {
            eventQueue = new EventQueue();
            // An EventQueue created here gets its ConcurrentLinkedQueue before it is returned.
            eventQueue.queue = new ConcurrentLinkedQueue();
        }
        return eventQueue;
    }

    public final on.f_2 getSdk() {
        // Once messageSdk is set it is returned as is, so replacing sdkCore, sessionTracker or
        // eventQueue afterwards does not change the cached SDK.
        on.e_2 existing = messageSdk;
        if (existing != null) {
            return existing;
        }
        if (sdkCore == null) {
            // sdkCore is built from the constructor-made helpers and reused if it is already set.
            sdkCore = new e_2(campaignType, store, appUtils, provider, campaignUtils);
        }

        xn.b_2 config = xn.b_2.c();
        h_2 executor = getExecutor();
        if (sessionTracker == null) {
            xn.b_2 config2 = xn.b_2.c();
            sessionTracker = new jn.a_2(config2);
        }

        jn.a_2 sessionTracker = this.sessionTracker;
        // The flag is true when any of the three Flutter class names passes fn.c_2.p, and the ||
        // chain stops at the first true result.
        boolean isFlutter = fn.c_2.p("io.flutter.app.FlutterApplication")
                || fn.c_2.p("io.flutter.embedding.android.FlutterView")
                || fn.c_2.p("io.flutter.embedding.engine.FlutterJNI");
        EventQueue eventQueue = getEventQueue();

        // Calling getExecutor and getEventQueue above means both exist before this constructor
        // receives them.
        on.e_2 sdk = new on.e_2(
                this.provider, sdkCore, this.tracker, this.appTheme, this.handler, bridge, comparisonHelper, processor,
                config, executor, privacyRules, sessionTracker, isFlutter, eventQueue);
        messageSdk = sdk;
        return sdk;
    }
}
