/*
 * Hosts the app's tabbed home shell and implements many feature-module callbacks: theme providers,
 * wallet, top-up, payment, credit, history and update hooks. Each of these becomes a navigation
 * call on the wallet tab's nav host or a dialog shown from this activity. Start-up runs in
 * onCreate and then onPostCreate: analytics start, the layout is inflated, a
 * notification-permission launcher is registered, a one-shot idle check for that permission is
 * queued and any launching deep link is routed. Later deep links arrive through onNewIntent, and
 * every deep link goes through handleDeepLink. Back handling combines the current tab's nav graph,
 * backStack (a stack of tab indexes seeded in onPostCreate) and a two-second double-press rule for
 * exiting.
 */
package bazaar.tech.com.categories.view.activity

import analytics.providers.AnalyticsInitializer
import analytics.providers.SingularAnalytics
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import balance.BalanceTheme
import balance.BalanceThemeProvider
import com.tech.bazaar.airtime.data.event.AirtimeEvent
import com.tech.bazaar.airtime.ui.common.theme.AirtimeThemeProvider
import bazaar.tech.com.R
import bazaar.tech.com.categories.viewmodel.HomeViewModel
import bazaar.tech.com.cms.viewmodel.CampaignViewModel
import bazaar.tech.com.dialog.BazaarGeneralDialog
import bazaar.tech.com.dialog.DialogFactory
import app.navhost.util.DeepLinkNotifier
import bazaar.tech.com.navhost.HomeNavHostFragment
import app.navhost.util.BasketNavHostFragment
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.WalletNavHostFragment
import config.ConfigRepository
import credit.CreditStatusListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityHomeBinding
import deeplink.DeepLinkExtractor
import designsystem.CornerShapes
import designsystem.TransferIcons
import user.repository.FireBaseGet
import firebase.InAppMessageStore
import app.campaign.ui2.CampaignHubFragment as GamificationDialogFragment
import history.TopUpHistoryNavigator
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator
import theme.AppThemeValues
import theme.LocalAppTheme
import theme.TopUpThemeProvider
import home.coroutines.InjectableActivity
import home.coroutines.ModeObserver
import history.TransactionHistoryNavigator
import icons.BalanceIcons
import icons.WalletIcons
import inapp.InAppMessageListener
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.deeplink.model.createDeeplink
import app.network.LoadState as ResultState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.PaymentDialogFragment
import payment.PaymentNavigator
import receive.ReceiveMoneyNavigator
import theme.AppColors
import theme.AppTypography
import analytics6.AnalyticsTracker as EventTracker
import transfer.TransferTheme
import transfer.TransferThemeProvider
import app.ui5.ViewUtils as SnackbarUtils
import update.AppUpdateListener
import eventhandler.UpdateType
import user.UserRepository
import utils.NotificationPermissionCallback
import app.navhost.util.fragmentAt
import utils.shouldShowNotificationPermissionRationale
import app.wallet2.WalletViewModel
import wallet.WalletTheme
import wallet.WalletThemeProvider
import withdraw.WithdrawNavigator

@AndroidEntryPoint
class HomeActivity : InjectableActivity(),
    BalanceThemeProvider,
    AirtimeThemeProvider,
    AirtimeEvent,
    WalletThemeProvider,
    TransferThemeProvider,
    PaymentNavigator,
    InAppMessageListener,
    AppUpdateListener,
    WithdrawNavigator,
    CreditStatusListener,
    TransactionHistoryNavigator,
    TopUpHistoryNavigator,
    ReceiveMoneyNavigator,
    TopUpNavigator,
    TopUpThemeProvider,
    KoinComponent {

    /**
     * Assigned in onCreate before setContentView, so showLoading and the snackbar calls must not
     * run before onCreate.
     */
    private lateinit var binding: ActivityHomeBinding

    val trackerLazy: EventTracker by inject()

    private val campaignViewModel: CampaignViewModel by viewModels()
    /**
     * Read only by the value getter, to fetch the balance.
     */
    private val walletViewModel: WalletViewModel by viewModel()
    @get:JvmName("homeViewModelDelegate") // getHomeViewModel() below is the accessor callers use
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * One dialog instance is created on first use and reused by every showGamificationDialog call,
     * which is why that method checks isAdded before showing it.
     */
    private val gameFragmentLazy: kotlin.Lazy<GamificationDialogFragment> = lazy { GamificationDialogFragment() }

    /**
     * Holds tab indexes in the order they were visited. onPostCreate seeds it when empty,
     * resetBack clears it, and onBackPressed pops it and switches the pager to the index then on
     * top.
     */
    val backStack = Stack<Int>()

    // Runs the notification permission check once the main thread is idle
    private val idleHandler = MessageQueue.IdleHandler {
        checkNotificationPermission()
        // Returning false removes the handler from the queue after this run, so the check happens
        // once per registration in onCreate.
        false
    }

    /**
     * Epoch ms of the last back press at the root of the tab history; starting at 0 means the
     * first such press only shows the exit snackbar.
     */
    private var lastBackPressTime: Long = 0

    @Inject
    lateinit var fireBaseGet: FireBaseGet

    @Inject
    lateinit var analyticsInitializer: AnalyticsInitializer

    @Inject
    lateinit var singularInitializer: SingularAnalytics

    /**
     * Null unless onCreate registered it, which happens only on API 33+ while the permission is
     * denied; in that case requestPostNotificationsPermission does nothing.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var bazaarGeneralDialogFactory: DialogFactory

    /**
     * Holds the update dialog once showAppUpdateDialog displays it.
     */
    private var generalDialog: BazaarGeneralDialog? = null

    override fun markInAppShown() {
        // Shares the same preferences object with InAppMessageStore, then records the current
        // epoch-ms time under inAppLastShown.
        val preferences = getHomeViewModel().userPreferences.getUserPreferences()
        InAppMessageStore.preferences = preferences
        preferences.edit {
            putLong("inAppLastShown", System.currentTimeMillis())
        }
    }

    fun checkNotificationPermission() {
        // Runs only on API 33+ and only until the notificationPermission flag is true.
        // markNotificationPermissionHandled sets that flag, and only when the current destination
        // is blockFragment.
        if (!prefsHelper.getUserPreferences().getBoolean("notificationPermission", false) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)

            if (granted != PackageManager.PERMISSION_GRANTED) {
                // When the system says a rationale should be shown, the in-app permission screen
                // is opened instead of the system prompt.
                if (shouldShowNotificationPermissionRationale(this)) {
                    val currentDestination = navController.currentDestination
                    if (currentDestination?.id != R.id.blockFragment) {
                        navController.navigate(R.id.action_global_notificationPermission, null, null)
                    }
                } else {
                    // Otherwise the system dialog is requested directly; if the launcher was never
                    // registered, this is a no-op.
                    requestPostNotificationsPermission()
                }
            }
        }
    }

    fun getHomeNavHostFragment(): HomeNavHostFragment? {
        // Takes the first child of the main_container fragment. Returns null when that container
        // is absent or when its first child is not a HomeNavHostFragment.
        return supportFragmentManager.findFragmentById(R.id.main_container)?.childFragmentManager?.fragments
            ?.get(0) as? HomeNavHostFragment
    }

    fun getHomeViewModel(): HomeViewModel {
        return homeViewModel
    }

    fun getWalletNavHostFragment(): WalletNavHostFragment {
        // Searches the home nav host's children for the wallet tab. The non-null cast throws if
        // the home host or the wallet fragment is absent, so every caller below assumes the wallet
        // tab exists.
        return getHomeNavHostFragment()?.childFragmentManager?.fragments
            ?.firstOrNull { it is WalletNavHostFragment } as WalletNavHostFragment
    }

    /**
     * Processes deep links and routes them to their destination.
     *
     * @param [intent] Intent containing deep link that will be followed within the app.
     */
    fun handleDeepLink(intent: Intent?) {
        try {
            // Intents without data are ignored, so onNewIntent calls for plain launches do nothing
            // here.
            if (intent?.data == null) return
            val dl = DeepLinkExtractor.fromIntent(intent)
            val pattern = dl.host

            val scheme = intent.scheme
            Log.i("deeplink", scheme + " - " + dl)
            val amplitudeHelper = getHomeViewModel().analytics
            val properties = HashMap<String, Any?>()
            properties["deep_link"] = pattern
            // Query params are added after the host, so a param named deep_link replaces the host
            // in the logged event. For example, host wallet with query src=push logs
            // {deep_link=wallet, src=push}.
            properties.putAll(dl.queryParams)
            amplitudeHelper.logEvent("push_notification_deeplink", properties)
            // The khata and gamification hosts are checked before the scheme, so they are handled
            // whatever scheme carried them.
            if (pattern == "easy-khata-user") {
                val phoneNumber = dl.queryParams["khata_user_phone_number"]
                val b = Bundle().apply {
                    putString("khata_user_phone_number", phoneNumber)
                }
                val currentDestination = navController.currentDestination
                // The pop removes quickFavoriteBalanceFragment and anything above it before the
                // user page is pushed. The navigation is skipped when the user page is already
                // current, so a repeated link does not stack it.
                if (currentDestination?.id != R.id.quickKhataUserPageFragment2) {
                    navController.navigate(
                        R.id.quickKhataUserPageFragment2, b,
                        NavOptions.Builder().setPopUpTo(R.id.quickFavoriteBalanceFragment, true).build()
                    )
                }
                return
            } else if (pattern == "gamification-hub") {
                showGamificationDialog(null)
                return
            } else if (scheme != "bazaar-app" && scheme != "bazaar-library") {
                Log.d("deeplink", "handling Singular Deeplink: $intent")
                singularInitializer.handleDeeplink(intent) {}
                return
            } else if (pattern == "bazaar-app.sng.link") {
                // A missing _dl gives createDeeplink an empty target URL.
                val singularUrl = dl.queryParams["_dl"] ?: ""
                val encodedParams = dl.queryParams["_p"]
                // _p holds comma-separated key:value pairs; for example, "id:5,src:push" becomes
                // {id=5, src=push}. Only the first two colon parts of a pair are kept, and a later
                // duplicate key wins. A pair without a colon throws, and the catch below logs it.
                val encodedParamsMap = encodedParams?.let {
                    it.split(',').map { element ->
                        val (key, value) = element.split(':')
                        key to value
                    }.toMap()
                } ?: emptyMap()
                val singularDeepLink = createDeeplink(singularUrl, encodedParamsMap)
                Log.i("deeplink", "singularDeeplink: $singularDeepLink")
                DeepLinkNotifier.sendDeepLink(singularDeepLink)
                return
            } else {
                // All remaining bazaar-app and bazaar-library links are forwarded to
                // DeepLinkNotifier as extracted.
                DeepLinkNotifier.sendDeepLink(dl)
                return
            }
        } catch (e: Exception) {
            // Any failure while parsing or routing is logged and reported through the home view
            // model, so it does not propagate out of the activity.
            Log.e("deeplink", e.toString())
            getHomeViewModel().logGenericException("HomeActivity.handleDeepLink", e.message.toString())
        }
    }

    fun markNotificationPermissionHandled() {
        // Called from the permission result callbacks registered in onCreate. It acts only when
        // blockFragment is current: it pops that screen and sets the flag that stops
        // checkNotificationPermission from running again.
        val currentDestination = navController.currentDestination
        if (currentDestination?.id == R.id.blockFragment) {
            navController.popBackStack()
            prefsHelper.getUserPreferences().edit().putBoolean("notificationPermission", true).apply()
        }
    }

    fun requestPostNotificationsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun showGamificationDialog(gameId: String?) {
        // An active in-game campaign opens the web view screen without passing gameId. Otherwise
        // the shared hub dialog is shown with gameId, possibly null, as its argument.
        if (campaignViewModel.campaignRepository.isInGameCampaignActive()) {
            navController.navigate(
                R.id.inGameWebViewFragment,
                Bundle(),
                null
            )
        } else {
            // Arguments are replaced on every call, even when the dialog is already showing and
            // show is skipped.
            gameFragmentLazy.value.arguments = Bundle().apply {
                putString("gameId", gameId)
            }
            if (!gameFragmentLazy.value.isAdded) {
                gameFragmentLazy.value.show(
                    supportFragmentManager,
                    gameFragmentLazy.value.tag
                )
            }
        }
    }

    /** The action bar's title and its up button (the order details clear it when they pause). */
    fun setToolbarTitle(title: String, showBack: Boolean) {
        // Both calls do nothing when the activity has no action bar.
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
    }

    /** Forgets the tab history, before this activity is started again. */
    fun resetBack() {
        backStack.clear()
    }

    /** Starts the home shell afresh on the given area (e.g. "home"). */
    fun startHomeActivity(homeAreaKey: String) {
        // No intent flags are set, so whether this reuses or stacks an activity follows the
        // manifest launch mode.
        startActivity(Intent(this, HomeActivity::class.java).putExtra("homeAreaKey", homeAreaKey))
    }

    /**
     * A null or empty message falls back to the loading string. Hiding cancels the progress
     * animator before the layout is removed.
     */
    fun showLoading(message: String?, enable: Boolean) {
        if (enable) {
            binding.loadingLayout.root.visibility = View.VISIBLE
            message?.takeIf { it.isNotEmpty() }?.let {
                binding.loadingLayout.loadingText.text = it
            } ?: run {
                binding.loadingLayout.loadingText.text = getString(R.string.loading)
            }
            binding.loadingLayout.progressBar.progressAnimator?.start()
        } else {
            binding.loadingLayout.progressBar.progressAnimator?.cancel()
            binding.loadingLayout.root.visibility = View.GONE
        }
    }

    /**
     * The transfer, balance and wallet themes share the same primary colour, typography and corner
     * shapes, and differ only in their icon set.
     */
    override fun createTransferConfig() = TransferTheme(
        AppColors.primary,
        AppTypography,
        CornerShapes,
        TransferIcons
    )

    override fun createBalanceConfig() = BalanceTheme(
        AppColors.primary,
        AppTypography,
        CornerShapes,
        BalanceIcons
    )

    override fun setCreditStatus(status: String) {
        // The status is saved before the wallet tab is moved to credit registration, so it is
        // already stored when that screen opens.
        prefsHelper.getUserPreferences()
            .edit().putString("creditStatusKey", status).apply()
        getWalletNavHostFragment().navigateToCurrent(
            R.id.creditRegistrationFragment,
            true,
            null
        )
    }

    override fun execute() {
        // Forces the same balance refresh that onCreate and onPostCreate perform.
        walletRepository.refreshBalance(true)
    }

    override val value: Double
        get() {
            // runBlocking makes this getter wait on the calling thread until getBalance finishes.
            // Any result other than Success, such as loading or an error, reads as 0.0.
            val result = runBlocking { walletViewModel.getBalance() }
            return if (result is ResultState.Success) result.data.availableBalance else 0.0
        }

    /**
     * Never returns null, because value falls back to 0.0.
     */
    override fun getWalletAmount(): Double? = value

    override fun onAction() {
        getWalletNavHostFragment().navigateToDestination(
            R.id.receiveMoneyFragment, true, R.id.receiveMoneyDialogFragment, null
        )
    }

    override fun openTransactionHistory(bundle: Bundle) {
        // The wallet tab is selected before the wallet host navigates to the history screen.
        getHomeNavHostFragment()?.selectWalletTab()
        getWalletNavHostFragment().navigateToCurrent(
            R.id.action_global_transactionHistoryFragment, true, bundle
        )
    }

    override fun openTopUpHistory(bundle: Bundle) {
        // Opens the same history screen as openWithdrawHistory, but sets topUpHistory=true in the
        // caller's bundle (changed in place) and passes true instead of false as the second
        // navigation argument.
        bundle.putBoolean("topUpHistory", true)
        getHomeNavHostFragment()?.selectWalletTab()
        getWalletNavHostFragment().navigateToCurrent(
            R.id.transactionHistoryFragment, true, bundle
        )
    }

    override fun open(bundle: Bundle) {
        // The top-up screen opens over the wallet, which back returns to.
        getHomeNavHostFragment()?.selectWalletTab()
        getWalletNavHostFragment().navigateToCurrent(R.id.topUpFragment, false, bundle)
    }

    override fun provideTheme() = LocalAppTheme provides AppThemeValues()

    override fun showVerificationDialog(model: Bundle) {
        val user = userRepository.get()
        // A null user matches neither condition and goes on to the payment dialog. A user is
        // refused when unverified, or when both document and verification are pending.
        if (user?.verificationStatus == "UNVERIFIED" ||
            (user?.documentStatus == "PENDING" && user?.verificationStatus == "PENDING")
        ) {
            SnackbarUtils.showSnackbar(
                binding.root, this,
                getString(R.string.payment_fail_un_verified_user_message)
            )
        } else {
            val fragmentManager = supportFragmentManager
            // The caller's bundle becomes the dialog's arguments unchanged.
            val dialog = PaymentDialogFragment().apply {
                this@apply.arguments = model
            }
            dialog.show(fragmentManager, dialog.tag)
        }
    }

    override fun getThemeContent() = WalletTheme(
        AppColors.primary,
        AppTypography,
        CornerShapes,
        WalletIcons
    )

    override fun openWithdrawHistory(bundle: Bundle) {
        getHomeNavHostFragment()?.selectWalletTab()
        getWalletNavHostFragment().navigateToCurrent(
            R.id.transactionHistoryFragment, false, bundle
        )
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        // Reads the home nav host the same way getHomeNavHostFragment does, except that getOrNull
        // makes an empty child list yield null rather than throw.
        val homeFragment = supportFragmentManager.findFragmentById(R.id.main_container)?.childFragmentManager
            ?.fragments?.getOrNull(0) as? HomeNavHostFragment
        // True means back goes to the activity's own navigation: there is no home host, no pager
        // or no current tab fragment, or the tab is not at its graph's start destination. False
        // means the current tab is at its root, so back walks the tab history instead.
        val isCurrentHomeFragmentReturnToHomeAble = homeFragment?.let { currentFragment ->
            val isAtStartDestination = if (currentFragment.pager != null) {
                val viewPager = currentFragment.requirePager()
                val fragment = viewPager.fragmentAt(viewPager.currentItem)
                if (fragment != null) {
                    // Tab positions are fixed: 0 categories, 1 basket, 2 wallet, 3 profile. Any other
                    // index counts as being at the start destination, so back switches tabs.
                    when (currentFragment.binding.pager.currentItem) {
                        // The casts require the pager to hold these nav host types at exactly
                        // these positions.
                        0 -> {
                            val navController = (fragment as CategoriesNavHostFragment).navController
                            navController?.currentDestination?.id == navController?.graph?.startDestinationId
                        }
                        1 -> {
                            val navController = (fragment as BasketNavHostFragment).navController
                            navController?.currentDestination?.id == navController?.graph?.startDestinationId
                        }
                        2 -> {
                            val navController = (fragment as WalletNavHostFragment).navController
                            navController?.currentDestination?.id == navController?.graph?.startDestinationId
                        }
                        3 -> {
                            val navController = (fragment as ProfileNavHostFragment).navController
                            navController?.currentDestination?.id == navController?.graph?.startDestinationId
                        }
                        else -> false
                    }
                } else {
                    false
                }
            } else {
                false
            }
            !isAtStartDestination
        } ?: true

        if (isCurrentHomeFragmentReturnToHomeAble) {
            val currentDestination = navController.currentDestination
            // At the activity's home destination, back closes the activity; anywhere else, the
            // default handling pops the activity's navigation.
            if (currentDestination?.id == R.id.homeFragment) {
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            // When more than one tab has been visited, the current index is popped and the pager
            // jumps without animation to the tab below it. For example, stack [0, 2] becomes [0]
            // and shows tab 0.
            if (backStack.size > 1) {
                backStack.pop()
                if (homeFragment != null) {
                    val homeBinding = homeFragment.binding
                    val previousTabIndex = homeFragment.getHomeActivity().backStack.peek()
                    homeBinding.pager.setCurrentItem(previousTabIndex, false)
                }
            } else {
                // Exiting needs two presses within 2000 ms. With the last press at 10000 ms, a
                // press at 11500 exits, while one at 12500 only shows the snackbar; the time is
                // updated in both cases.
                if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                    onBackPressedDispatcher.onBackPressed()
                    finish()
                } else {
                    SnackbarUtils.showSnackbar(
                        binding.root,
                        this,
                        getString(R.string.exit_confirmation)
                    )
                }
                lastBackPressTime = System.currentTimeMillis()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val splashScreen = installSplashScreen()
        // The keep-on-screen condition returns false, so the splash is dismissed as soon as the
        // first frame is drawn.
        splashScreen.setKeepOnScreenCondition { false }
        analyticsInitializer.initialize()
        binding = ActivityHomeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // On API 35 and higher the root is padded by the system bar insets, so content is laid out
        // inside them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        // All three outcomes of the permission request lead to the same cleanup in
        // markNotificationPermissionHandled.
        val reconnectBroadcast = { markNotificationPermissionHandled() }
        val closeRunnable = { markNotificationPermissionHandled() }
        val postNotificationsGrantedOrUnavailable = { markNotificationPermissionHandled() }

        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created here. It is skipped when the permission is already granted or the platform
        // lacks it.
        notificationPermissionLauncher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_DENIED
        ) {
            registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                NotificationPermissionCallback(
                    this,
                    reconnectBroadcast,
                    postNotificationsGrantedOrUnavailable,
                    closeRunnable
                )
            )
        } else {
            null
        }

        walletRepository.refreshBalance(true)

        // On API 23+ the permission check waits until the main thread's queue is idle. Older
        // versions run it from a coroutine, where checkNotificationPermission returns at once
        // because it needs API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().queue.addIdleHandler(idleHandler)
        } else {
            lifecycleScope.launch {
                checkNotificationPermission()
            }
        }

        // Logs the current media-stream volume as user_audio_level on each creation.
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        val amplitudeHelper = getHomeViewModel().analytics
        val properties = HashMap<String, Any?>()
        properties["audio_level"] = volume

        amplitudeHelper.logEvent("user_audio_level", properties)
        fireBaseGet.fetchConfigFlags(this)
        // The in-app update check (UpdateManager) waits for a connection and runs on each update
        // type the home view model is given.
        observeNetworkConnection = getHomeViewModel().networkConnectionUseCase
        // ModeObserver receives the home view model's UI state while this activity is at least
        // started.
        getHomeViewModel().uiState.observe(this, ModeObserver(this))
        lifecycleScope.launch {
            singularInitializer.initialize()
        }
    }

    override fun onDestroy() {
        // app_close is logged before the analytics initializer is released.
        val amplitudeHelper = getHomeViewModel().analytics
        val properties = HashMap<String, Any?>()

        amplitudeHelper.logEvent("app_close", properties)
        analyticsInitializer.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("deeplink", "onNewIntent")
        // A new intent for the running activity routes its deep link the same way as a launch
        // intent.
        handleDeepLink(intent)
    }

    override fun onPause() {
        // Empties the current intent's extras, action, data and flags, so code that reads intent
        // afterwards finds no deep link.
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The launch deep link is routed only on a fresh start, not after recreation, and its data
        // is then cleared.
        if (savedInstanceState == null && intent?.data != null) {
            handleDeepLink(intent)
            intent.data = null
        }
        lifecycleScope.launch {
            walletRepository.refreshBalance(true)
        }
        // The tab history always starts with DEFAULT_TAB_INDEX, so onBackPressed's size > 1 check
        // treats the default tab as the root.
        if (backStack.empty()) {
            backStack.push(DEFAULT_TAB_INDEX)
        }
    }

    override fun onStop() {
        super.onStop()
        val amplitudeHelper = getHomeViewModel().analytics
        val properties = HashMap<String, Any?>()

        amplitudeHelper.logEvent("app_stop", properties)
    }

    // UpdateManager's hooks: a forced update that Play cancels or cannot look up is offered through
    // the update dialog (the store listing); a chosen update type is offered the same way.
    override fun onUpdateCanceled() {
        // finishWhenCanceled decides whether a cancelled update is offered again as an immediate
        // one; otherwise cancelling does nothing here.
        if (finishWhenCanceled) showAppUpdateDialog(UpdateType.IMMEDIATE)
    }

    override fun onUpdateTypeSelected(type: UpdateType) = showAppUpdateDialog(type)

    override fun showAppUpdateDialog(type: UpdateType) {
        // Only IMMEDIATE shows a dialog; any other type passed here does nothing.
        if (type == UpdateType.IMMEDIATE) {
            // The update button opens this package's store listing through a market: URI.
            val onUpdateClick: () -> Unit = {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            try {
                val dialog = bazaarGeneralDialogFactory.create(onUpdateClick)
                // The dialog is shown from a coroutine on the lifecycle scope that waits until the
                // activity is started, so it is never shown after state is saved or destroyed.
                lifecycleScope.launchWhenStarted {
                    generalDialog = dialog
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            } catch (e: IllegalStateException) {
                getHomeViewModel().logGenericException("HomeActivity.showAppUpdateDialog", e.message.toString())
            }
        }
    }

    companion object {
        /**
         * Index 0, the categories tab in onBackPressed's tab mapping.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
