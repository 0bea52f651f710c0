/*
 * Subclasses the app's application so that device parts are in place before
 * AppApplication.onCreate, and gathers the helpers the start tests use to drive the app. These
 * helpers put the device online, store a signed-in user or a guest, launch HomeActivity and wait
 * for its shell, open tabs and the wallet, wait for Compose text and inject touch events. Most of
 * them idle Robolectric's paused main looper while the app's IO work runs on other threads,
 * checking a condition between rounds. afterTest tears down what a test left behind, so each
 * test's start gets a fresh Koin container, and the storing helpers use the container of the
 * current start.
 */
package bazaar.tech.com

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.SemanticsNodeInteraction
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import java.lang.reflect.Method
import java.time.Duration
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import address.AddressRepository
import app.api.SessionStore
import app.core.ContextProvider
import app.guest.GuestState
import app.deeplink.model.User
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.navhost.HomeNavHostFragment
import bazaar.tech.com.wallet.view.WalletFragment
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.fragmentAt
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.RemoteConfigComponent
import dev.garrafen.connectivity.tools.ContextProviderInitializer
import eligibility.data.EligibilityRepository
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import network.connectivity.DefaultInternetConnectivityNotifier
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import app.navhost.util.DeepLinkNotifier
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.Accounts
import stubs.backend.BackendStub

/**
 * The manifest's application as the start tests run it: a device build gets the default FirebaseApp
 * from the build's google-services config and the platform's key store; here both are set up before
 * the application's own start. The default app starts only the Firebase components the app's own
 * manifest names (Remote Config's stand-in): the libraries' others need the build plugin's values or
 * reach Google's hosts. Crashlytics is one of those, so the remote flag of the network failures' reports to it
 * (network_api_failure_logging_enabled, app/di10/CrashReporter) is off, as a config the device fetched on an
 * earlier run: a device's Crashlytics records them and the app goes on. Robolectric creates none of the manifest's content providers, so the initializer
 * the androidx.startup provider names runs here, as the provider would before the application starts.
 * A device's process has a default uncaught-exception handler from its start (the platform's); the JVM has none,
 * and Mixpanel's handler, which the analytics start installs in front of the default, ends the process
 * (System.exit(10)) when it finds none: here the default prints the exception, as the JVM does without one.
 * This is the one home of these device parts: the start tests and the start command (StartCommand) run on it.
 */
class StartTestApplication : AppApplication(), TestLifecycleApplication {

    /**
     * Everything below super.onCreate runs first, so the app's own start finds the handler, key
     * store, Firebase app and initializer already set.
     */
    override fun onCreate() {
        // Set only when none exists, so a handler installed during an earlier test's start in the
        // same JVM is kept.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
        // Installed before super.onCreate, so anything in the app's start that asks the platform
        // key store finds it.
        AndroidKeyStoreStandIn.install()
        // Skipped when a default app already exists, since initializeApp throws for a name that is
        // already in use.
        if (FirebaseApp.getApps(this).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            // Firebase discovers component registrars from this service's metadata; replacing that
            // metadata with exactly these two entries limits which components the default app
            // starts.
            val discovery = ComponentName(this, "com.google.firebase.components.ComponentDiscoveryService")
            val service = packageManager.getServiceInfo(discovery, PackageManager.GET_META_DATA)
            service.metaData = Bundle().apply {
                putString("com.google.firebase.components:com.google.firebase.remoteconfig.RemoteConfigRegistrar",
                    "com.google.firebase.components.ComponentRegistrar")
                putString("com.google.firebase.components:com.google.firebase.installations.FirebaseInstallationsRegistrar",
                    "com.google.firebase.components.ComponentRegistrar")
            }
            // The changed service info is registered with the shadow package manager, so discovery
            // reads these two entries rather than the metadata the manifest gives.
            shadowOf(packageManager).addOrUpdateService(service)
            FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("A" + "x".repeat(38)).build())
            // The value is put, then fetched and activated, all before super.onCreate, so the
            // app's first read of the flag already sees it off.
            FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase").apply {
                putRemoteValue("network_api_failure_logging_enabled", "false")
                fetch()
                activate()
            }
        }
        AppInitializer.getInstance(this).initializeComponent(ContextProviderInitializer::class.java)
        super.onCreate()
    }

    /**
     * Left empty: of the TestLifecycleApplication hooks, only afterTest has work to do.
     */
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * Ends the test's run of the app before Robolectric empties the main looper for the next test: the activities
     * the test left open (Robolectric.buildActivity's stay open) are destroyed, their view models and compositions
     * with them (else they go on running in later tests, asking earlier tests' stand-ins); what that and the
     * compose rule's teardown left on the main looper runs (Compose's process-wide AndroidUiDispatcher posts its
     * work once and waits for that post to run, so a dropped post would stop all later compositions in the JVM);
     * then Koin's process-wide container is stopped for the next test's start: a coroutine failing on a stopped
     * container is reported to the next test's compose rule (kotlinx-coroutines-test), and a failed test leaves none.
     * The process-wide deep link is dropped too: the next test's shell would open it on its start.
     */
    override fun afterTest(method: Method) {
        // The monitor tracks every activity by stage, including those left open by
        // Robolectric.buildActivity.
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Only a resumed activity is paused before its destroy; activities in the other stages are
        // destroyed from whatever stage they are in.
        for (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STOPPED, Stage.STARTED, Stage.CREATED)) {
            for (activity in monitor.getActivitiesInStage(stage)) {
                // A failing pause or destroy is swallowed, so one activity cannot stop the others,
                // the looper drain or stopKoin from running.
                runCatching {
                    if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity)
                    instrumentation.callActivityOnDestroy(activity)
                }
            }
        }
        // A task of the ended test that fails is dropped; the rest still runs.
        run idle@{
            // At most 100 rounds: an idle that finishes without throwing ends the block at once,
            // and if every round throws, teardown still goes on to the deep link and Koin.
            repeat(100) {
                try {
                    shadowOf(Looper.getMainLooper()).idle()
                    return@idle
                } catch (e: RuntimeException) {
                }
            }
        }
        DeepLinkNotifier.deepLinkFlow.value = null
        // Last, after the looper drain, so work that the destroys posted can still resolve objects
        // from the container.
        stopKoin()
    }

    companion object {
        /**
         * Gives the start's background work (the user observer, the analytics engine) time to take what it looks up
         * from Koin's container, which [afterTest] stops for the next test's start.
         */
        fun stopContainer() {
            // Runs as every StartTest's @After, so each start test waits one second before
            // afterTest stops the container.
            Thread.sleep(1_000)
        }

        /**
         * The device online, as a device on a validated Wi-Fi network is (Robolectric's default network has
         * no internet capability; the Retrofit clients' ConnectivityInterceptor asks for a validated Wi-Fi or
         * mobile network): on this application and on the context the app's connectivity source keeps from
         * the process's first start (ContextProvider's: under Robolectric, maybe an earlier test's
         * application), which then reads the network again.
         */
        fun goOnline() {
            // Needs the current test's application, which Robolectric makes before the test body
            // runs.
            val app = ApplicationProvider.getApplicationContext<Context>()
            // setOf collapses the two when ContextProvider keeps this same application, so each
            // context's network is set once; ContextProvider.instance must already be set, or the
            // !! throws.
            for (context in setOf(app, ContextProvider.instance!!.context)) {
                val connectivity = context.getSystemService(ConnectivityManager::class.java)
                val online = ShadowNetworkCapabilities.newInstance()
                shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                // Replaces the capabilities of the active network, so the validated Wi-Fi is the
                // current network rather than a second one beside it.
                shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
            }
            // runBlocking waits for that read, so goOnline returns only after the notifier holds
            // the online status.
            runBlocking { DefaultInternetConnectivityNotifier.instance.getCurrentStatus() }
        }

        /**
         * What a sign-in leaves on the device: the stand-in's [session] for [phone] in the auth store (as the
         * sign-in's token step stores it), [user] as the session's user and a store address in [zone] as the
         * selected address.
         */
        fun storeSignedIn(session: Accounts.Session, phone: String, user: User, zone: String = "z1") {
            runBlocking {
                // Blocks until the submission completes, so an activity launched afterwards
                // already finds the tokens; it needs Koin's container of the current start.
                GlobalContext.get().get<EligibilityRepository>().submitApplication(session.accessToken, "900", session.refreshToken, phone)
            }
            // The zone is passed but no city, so the stored address's city level is the zone
            // itself.
            storeUser(user, zone)
        }

        /**
         * The stand-in's [customer] signed in on the device as [storeSignedIn] leaves it, as the store "Ali General Store"
         * of a retailer "Ali" with the customer's phone in its international form; [store] changes what differs.
         */
        fun signInStore(backend: BackendStub, customer: Accounts.User, store: (User) -> User = { it }) =
            storeSignedIn(backend.accounts.issue(customer.id, customer.phoneNumber, false), customer.phoneNumber, store(User(
                userId = customer.id, firstName = "Ali", phone = "+92" + customer.phoneNumber.drop(1), company = "Ali General Store",
                customerChannel = "RETAILER", storeType = "RETAILER", status = "ACTIVE")))

        /** A customer "Ali" of [backend] for [phone], signed in on the device as [storeSignedIn] leaves it; returns its id. */
        fun signIn(backend: BackendStub, phone: String, channel: String = "CONSUMER", storeType: String = "HOUSEHOLD",
                   zone: String = "z1"): String {
            // The user is added to the backend stub first, so that issue can make tokens for the
            // id the stub assigned.
            val user = backend.accounts.addUser(phone, "Ali", null, null)
            storeSignedIn(backend.accounts.issue(user.id, phone, false), phone, User(userId = user.id, firstName = "Ali",
                phone = phone, customerChannel = channel, storeType = storeType, status = "ACTIVE"), zone)
            // Tests use the returned id to match against the app's running user, for example
            // through runningUser.
            return user.id
        }

        /** The shell's [ready] of a signed-in customer: the stored user reached it signed in. */
        val signedIn: (HomeNavHostFragment) -> Boolean = { it.guestViewModel.state.value is GuestState.LoggedIn }

        /**
         * HomeActivity from the launcher intent, online, once the stored user reaches the shell (signed in or a
         * guest, and [ready]) and the shell has set up its tabs (their click listeners). Returns its controller.
         */
        fun launchHome(ready: (HomeNavHostFragment) -> Boolean = { true }): ActivityController<HomeActivity> {
            val app = ApplicationProvider.getApplicationContext<Context>()
            goOnline()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // setup takes the activity through create, start and resume in one call.
            val controller = Robolectric.buildActivity(HomeActivity::class.java, launch).setup()
            // The shell fragment must already exist after setup, or the !! throws before any
            // waiting starts.
            val home = controller.get().getHomeNavHostFragment()!!
            // Three things must hold at once: the guest state is LoggedIn or Guest, the bottom
            // nav's updateJob is set, and the caller's ready returns true; idleUntil fails after 5
            // s otherwise.
            idleUntil {
                home.guestViewModel.state.value.let { it is GuestState.LoggedIn || it == GuestState.Guest } &&
                    home.getBottomNav()?.updateJob != null && ready(home)
            }
            // One more drain after the condition holds, so work posted while it became true runs
            // before the controller is returned.
            shadowOf(Looper.getMainLooper()).idle()
            return controller
        }

        /** The shell's [tab] tapped; returns the shell. */
        fun HomeNavHostFragment.tapTab(tab: String): HomeNavHostFragment {
            // performClick calls the tab's listener directly; the idle afterwards runs whatever
            // that click posted to the main looper.
            getBottomNav()!!.findTabView(tab)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return this
        }

        /** [launchHome], then [tab] tapped. Returns the shell. */
        fun openTab(tab: String, ready: (HomeNavHostFragment) -> Boolean = { true }): HomeNavHostFragment =
            launchHome(ready).get().getHomeNavHostFragment()!!.tapTab(tab)

        /** The shell's [ready] once [userId] is signed in and the app's running user (whose accounts the wallet asks for). */
        fun runningUser(userId: String): (HomeNavHostFragment) -> Boolean = {
            it.guestViewModel.state.value is GuestState.LoggedIn &&
                ApplicationProvider.getApplicationContext<AppApplication>().bazaarUserRepository.currentUser?.userId == userId
        }

        /** The wallet tab opened as [openTab] opens it, once [ready]; returns its start screen. */
        fun openWallet(ready: (HomeNavHostFragment) -> Boolean = { true }): WalletFragment {
            // fragmentAt(2) is the pager's third page; the cast fails if the wallet host is not at
            // that position.
            val host = openTab("wallet", ready).requirePager().fragmentAt(2) as WalletNavHostFragment
            // The wallet screen is the primary navigation fragment of the nav host inside the
            // wallet host, so the tab must already have navigated to its start destination.
            return host.childFragmentManager.findFragmentById(R.id.nav_host_frag_wallet)!!
                .childFragmentManager.primaryNavigationFragment as WalletFragment
        }

        /**
         * Waits until [done] holds, moving the main looper's clock 20 ms a check (under the paused looper a Compose
         * screen in HomeActivity recomposes on a frame posted for later); fails (ComposeTimeoutException) after 10 s.
         */
        fun ComposeTestRule.waitFor(what: String = "the condition", done: () -> Boolean) = waitUntil(what, 10_000) {
            // idleFor moves the looper's clock 20 ms and runs what falls due, unlike idle, which
            // runs only what is due now; a frame posted up to 20 ms ahead therefore comes due
            // within one check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()
        }

        /** Waits, as [waitFor], until a node shows [text]. */
        fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, useUnmergedTree: Boolean = false) =
            waitFor("\"$text\" shown") { onAllNodesWithText(text, substring, useUnmergedTree = useUnmergedTree).fetchSemanticsNodes().isNotEmpty() }

        /** The city of the listing tests' guest (the stand-in's catalogue keeps its categories and brands by city). */
        val karachi = Address.Zone("khi", "Karachi", "ACTIVE")

        /** What a guest session leaves on the device: the guest as the session's user, its address in zone z1 of [city]. */
        fun storeGuest(city: Address.Zone? = null) = storeUser(User(userId = "guest-1", firstName = "Guest User",
            customerChannel = "CONSUMER", storeType = "HOUSEHOLD", status = "GUEST"), city = city)

        /** HomeActivity from the launcher intent, online, for [storeGuest]'s guest in [karachi] (the listing tests' start). */
        fun launchGuest(): ActivityController<HomeActivity> {
            // Online and the guest stored before buildActivity, so the activity's start sees both;
            // unlike launchHome, it returns without waiting for the shell.
            goOnline()
            storeGuest(karachi)
            val app = ApplicationProvider.getApplicationContext<Context>()
            return Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup()
        }

        /** [user] as the session's user and a store address in [zone] (of [city], else the zone's own) as the selected address. */
        fun storeUser(user: User, zone: String = "z1", city: Address.Zone? = null) {
            // The container of the current start; GlobalContext.get throws if afterTest has
            // stopped it and no application has started since.
            val koin = GlobalContext.get()
            runBlocking {
                koin.get<SessionStore>().loadSession(user)
                // One zone fills every level except, when given, the city: with no city and zone
                // "z1", all four levels are that z1 zone.
                val level = Address.Zone(zone, "Zone", "ACTIVE")
                // The single address's id a1 is also passed as the first argument, which makes it
                // the selected address.
                koin.get<AddressRepository>().saveAddresses(Addresses("a1", listOf(Address("a1", "Shop 4", "",
                    24.86, 67.0, "STORE_ADDRESS", Address.AddressZone(city ?: level, level, level, level)))))
            }
        }

        /**
         * A finger's tap at the centre of the node on the screen: a touch down and up injected as the platform delivers
         * one (to the window on top at that point), so an overlay there takes it; fails when the point is off the screen.
         * [taps] taps land before the main looper runs on (a quick double tap: 2).
         */
        fun SemanticsNodeInteraction.fingerTap(taps: Int = 1) = fetchSemanticsNode().layoutInfo.coordinates.let {
            // positionOnScreen plus half the size gives the centre in screen coordinates; for
            // example, a node at (100, 400) measuring 200×80 is tapped at (200, 440).
            tapAt(it.positionOnScreen() + Offset(it.size.width / 2f, it.size.height / 2f), taps)
        }

        /**
         * Whether a finger at the node's centre, where [fingerTap] puts it, touches the node: the node is shown and its
         * centre lies in the part of it and of its view that is on the screen. A card whose top shows at the bottom of a
         * page has its centre under what lies below the page (the shell's tab bar), which then takes the tap.
         */
        fun SemanticsNodeInteraction.fingerReaches(): Boolean {
            // Checked first, so a node that is not displayed returns false before any of its
            // coordinates are read.
            if (!isDisplayed()) return false
            val node = fetchSemanticsNode()
            // The centre is taken in window coordinates here, while fingerTap uses screen
            // coordinates; both rectangles below are compared in window terms.
            val centre = node.layoutInfo.coordinates.let { it.positionInWindow() + Offset(it.size.width / 2f, it.size.height / 2f) }
            // getGlobalVisibleRect returns false when no part of the Compose root view is visible,
            // and then no finger can reach the node.
            val shown = Rect().takeIf { (node.root as ViewRootForTest).view.getGlobalVisibleRect(it) } ?: return false
            // Both must hold: the centre lies in the node's bounds as clipped in the window, and
            // in the visible part of its root view; a card whose centre sits below the view's
            // visible bottom fails the second.
            return node.layoutInfo.coordinates.boundsInWindow().contains(centre) && shown.contains(centre.x.toInt(), centre.y.toInt())
        }

        /** A finger's tap, as for a node, at the centre of the view on the screen. */
        fun View.fingerTap() = IntArray(2).also { getLocationOnScreen(it) }.let { tapAt(Offset(it[0] + width / 2f, it[1] + height / 2f)) }

        private fun tapAt(point: Offset, taps: Int = 1) {
            val screen = ApplicationProvider.getApplicationContext<Context>().resources.displayMetrics
            // The point must fall in [0, width) × [0, height); on a 320×470 screen, for example, y
            // = 470 is already off it.
            assertTrue("$point is off the ${screen.widthPixels}x${screen.heightPixels} screen",
                point.x >= 0 && point.y >= 0 && point.x < screen.widthPixels && point.y < screen.heightPixels)
            // Every event shares one down time and event time, and the looper runs only after the
            // last one, so two taps arrive back to back as a double tap.
            val time = SystemClock.uptimeMillis()
            // For taps = 2, this builds the sequence DOWN, UP, DOWN, UP.
            for (action in List(taps) { listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP) }.flatten()) {
                val event = MotionEvent.obtain(time, time, action, point.x, point.y, 0)
                // Injected through the UI automation, which routes it to the window on top at that
                // point; the true asks for a synchronous injection.
                InstrumentationRegistry.getInstrumentation().uiAutomation.injectInputEvent(event, true)
                event.recycle()
            }
            // The drain lets the receiving view's click handling and anything it posts run before
            // the caller checks the result.
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Runs the main looper until [done] holds (the work in between runs on the app's IO dispatchers); fails after 5 s. */
        fun idleUntil(done: () -> Boolean) {
            // A wall-clock deadline: idle does not move the looper's clock, so the 5 s is real
            // time in which background threads do their work.
            val end = System.currentTimeMillis() + 5_000
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // Checked after each drain, so a condition that already holds on entry still costs
                // one idle.
                if (done()) return
                // The sleep gives the IO dispatchers' threads time to post their results to the
                // main looper before the next drain.
                Thread.sleep(10)
            }
            fail("idleUntil: the condition did not hold in 5 s")
        }
    }
}
