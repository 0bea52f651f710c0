/*
 * Hosts the app's home shell: a four-page ViewPager2 of tab nav hosts that the user cannot swipe,
 * a tab bar and an animated top milestone bar. onCreateView makes a new binding, and onViewCreated
 * builds the pager and adapter, the location helper and the compose tab bar, then starts the guest
 * observer. setupViews wires the tab clicks and starts the collectors. handleRoute sends a parsed
 * Destination to the nav host of its tab. selectTab moves between pages, updates the tab bar and
 * records each switch on the activity's back stack; it needs binding and viewPager set first.
 */
package bazaar.tech.com.navhost

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import bazaar.tech.com.categories.view.activity.HomeActivity
import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import app.navhost.util.DispatchConsumer
import app.navhost.util.fragmentAt
import app.navhost.util.NavPagerAdapter
import app.navhost.util.basketCountCoroutine
import app.navhost.util.campaignUpdatesCoroutine
import app.navhost.util.MilestoneProgressObserver
import app.navhost.util.DeepLinkObserver
import app.navhost.util.GuestUserObserver
import app.navhost.util.navigateToProductScreenCoroutine
import app.navhost.util.HiltNavHostFragment
import app.navhost.util.BasketNavHostFragment
import app.navhost.util.CategoriesNavHostFragment
import app.navhost.util.ProfileNavHostFragment
import app.navhost.util.WalletNavHostFragment
import app.navhost.util.PageChangeListener
import app.navhost.util.DispatchAction
import app.navhost.util.DispatchCallback
import app.navhost.util.TagNavigationListener
import app.navhost.util.BundleOrPairLambda
import app.navhost.util.GameIconClickListener
import analytics.providers.AnalyticsInitializer
import app.tabbar.TabBar
import base.BaseFragment
import app.tabbar.TabBarView
import app.tabbar.WalletClickListener
import app.databinding.PagerLayoutBinding
import app.credit.pending.FrontOrHomeClickListener
import app.credit.pending.BackOrBasketClickListener
import app.credit.pending.SelfieOrProfileClickListener
import app.util.hide
import app.util.setVisible
import app.util.show
import app.guest.GuestViewmodel
import app.guest.GuestState
import app.cache2.RemoteConfig
import events.AppEventsDispatcher
import logging.EventLogger
import jsonutil.JsonProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.permission.LocationHelper
import app.navhost.MigrateBasketDbContinuation
import app.navhost.FetchMilestoneProgressContinuation
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.analytics6.ProductSource
import app.navigation2.Destination
import app.navigation2.DeeplinkParser
import user.repository.AppStorage
import app.ui5.ShowOnAnimationStart
import app.ui5.HideOnAnimationEnd

/**
 * KoinComponent is what lets the fragment use inject and Koin's viewModel, next to the androidx
 * viewModels delegate.
 */
class HomeNavHostFragment : HiltNavHostFragment(), KoinComponent {

    /**
     * Set anew by each onCreateView. Reading it before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PagerLayoutBinding
    /**
     * Assigned in onViewCreated; selectTab and updateMilestoneVisibility read it directly, so they
     * must not run before then.
     */
    lateinit var viewPager: ViewPager2
    var pagerAdapter: NavPagerAdapter? = null
    /**
     * Holds the one route collector that setupViews launches. Nothing shown clears it, so after
     * the first launch later setupViews calls skip it for the fragment's whole life.
     */
    private var deepLinkRoutes: Job? = null
    /**
     * Created lazily by getBottomNav and kept across view recreation.
     */
    var bottomNavHelper: TabBar? = null
    lateinit var prefsHelper: AppStorage
    lateinit var appEvents: AppEventsDispatcher
    lateinit var eventLogger: EventLogger
    lateinit var remoteConfig: RemoteConfig
    lateinit var analyticsInitializer: AnalyticsInitializer


    /**
     * Scoped to this fragment through the androidx delegate, while guestViewModel below comes from
     * Koin.
     */
    val viewModel by viewModels<HomeNavViewModel>()

    val guestViewModel by viewModel<GuestViewmodel>()

    val deeplinkParser by inject<DeeplinkParser>()

    /**
     * False by default, which keeps the milestone bar hidden whatever updateMilestoneVisibility is
     * asked.
     */
    var milestoneEnabled = false

    /**
     * Built once per fragment instance in onViewCreated, not once per view.
     */
    var locationHelper: LocationHelper? = null

    /**
     * On the first call this builds the TabBar on the current content root. After the view is
     * recreated it points the same TabBar at the new root instead of building another, so state
     * set on it, such as updateJob, is kept. It needs binding to be set.
     */
    override fun getBottomNav(): TabBar? {
        val helper = bottomNavHelper
        if (helper == null) {
            bottomNavHelper = TabBar(
                binding.content.root,
                prefsHelper
            )
        } else if (binding.content.root != helper.tabBarRoot) {
            bottomNavHelper?.tabBarRoot = binding.content.root
        }
        return bottomNavHelper
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener is tied to the fragment rather than its view and
        // stays in place across view recreation.
        setFragmentResultListener("request_location_data", BundleOrPairLambda(this, 0))
    }


    public override fun onPause() {
        // The guest state is reset to Idle before the superclass pause runs, so anything observing
        // it sees Idle once this fragment stops being active. A shell that leaves for another screen
        // of the activity keeps a signed-in or guest state: its view is made anew on the way back,
        // and that state sets the new view's tabs and game icon up (GuestUserObserver).
        val state = guestViewModel.state.value
        // Traced: on a plain pause (isRemoving false) even LoggedIn becomes Idle. While removing,
        // LoggedIn and Guest are kept and any other state becomes Idle.
        if (!isRemoving || (state !is GuestState.LoggedIn && state != GuestState.Guest)) guestViewModel.setState(GuestState.Idle)
        super.onPause()
    }


    /**
     * The tab pager, or null before the view has been created.
     */
    val pager: ViewPager2?
        get() = if (::viewPager.isInitialized) viewPager else null

    /**
     * Unlike pager, this throws when called before onViewCreated.
     */
    fun requirePager(): ViewPager2 = viewPager

    /**
     * Runs before a tapped tab other than wallet is selected (TagNavigationListener). The switch
     * itself, hiding the milestone bar included, is selectTab's; nothing else is reset here.
     */
    fun prepareTabChange() {
    }

    /**
     * Index 2 matches the "wallet" case in selectTab.
     */
    fun selectWalletTab() {
        selectTab(2)
    }

    /**
     * Expects positions 0 to 3. Any other index still hides the bar, moves the pager and is
     * pushed, but the tab bar UI is left unchanged.
     */
    fun selectTab(position: Int) {
        if (binding.pager.currentItem != position) {
            // The bar is hidden at once on any tab change; only a switch to home then asks for it
            // back, through the animated path.
            binding.composeTop.hide()

            when (position) {
                0 -> {
                    getBottomNav()?.updateUI("home")
                    // Going home clears the activity's stack before the push below. Example: after
                    // tabs 0, 1, 3 the stack holds [0, 1, 3]; switching to 0 leaves it as [0].
                    getHomeActivity().backStack.clear()
                }

                1 -> {
                    // Reset the basket tab to its start destination before showing it
                    val fragment = viewPager.fragmentAt(1)
                    // Takes the first child fragment of the tab page as its nav host.
                    val navHostFragment = fragment?.childFragmentManager?.fragments?.get(0)
                    val navController = navHostFragment?.findNavController()
                    val backStackCount = navHostFragment?.childFragmentManager?.backStackEntryCount
                    if ((backStackCount ?: 0) > 0 && navController != null) {
                        // With inclusive false the start destination itself stays on the stack.
                        // The pop only runs when the child back stack has entries.
                        navController.popBackStack(navController.graph.startDestinationId, false)
                    }
                    getBottomNav()?.updateUI("basket")
                }

                2 -> {
                    getBottomNav()?.updateUI("wallet")
                }

                3 -> {
                    getBottomNav()?.updateUI("profile")
                }
            }
            // Passing false jumps to the page without a scroll animation.
            binding.pager.setCurrentItem(position, false)
            // Runs after setCurrentItem, so the currentItem == 0 check in
            // updateMilestoneVisibility already sees the new page.
            if (position == 0) updateMilestoneVisibility(true)
            // Only real tab changes are pushed; reselecting a tab adds nothing.
            getHomeActivity().backStack.push(position)
        } else {
            // Reselecting the current tab pops it back to its start destination
            val pager = viewPager
            val fragment = pager.fragmentAt(pager.currentItem)
            // Skips the reset when the page fragment is detached or not yet added.
            if (fragment?.context != null && fragment.isAdded) {
                val navHostFragment = fragment.childFragmentManager.fragments[0]
                val navController = navHostFragment.findNavController()
                if (navHostFragment.childFragmentManager.backStackEntryCount > 0) {
                    navController.popBackStack(navController.graph.startDestinationId, false)
                }
            }
        }
    }


    fun updateMilestoneVisibility(visible: Boolean) {
        // All three conditions must hold. Example: milestoneEnabled true and visible true, but the
        // pager is on page 1, so the bar fades out.
        val shouldBeVisible = milestoneEnabled && visible && viewPager.currentItem == 0

        val composeView = binding.composeTop

        if (shouldBeVisible) {
            // Fades in to full opacity over 250 ms; the listener passed here handles visibility
            // during the fade.
            composeView.animate()
                .alpha(1f)
                .setDuration(250L)
                .setListener(ShowOnAnimationStart(composeView))
        } else {
            // Fades out to zero opacity over 250 ms, with HideOnAnimationEnd as the listener.
            composeView.animate()
                .alpha(0f)
                .setDuration(250L)
                .setListener(HideOnAnimationEnd(composeView))
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; getBottomNav then repoints the existing TabBar to this new
        // content root.
        binding = PagerLayoutBinding.inflate(inflater)
        return binding.root
    }

    companion object {

        @JvmStatic
        fun setupViews(fragment: HomeNavHostFragment) {
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.basketCountCoroutine() }
            val helper = fragment.getBottomNav()
            if (helper != null) {
                // Click listeners are set, not added, so running setupViews again replaces the
                // previous listeners.
                helper.updateJob = TagNavigationListener(fragment, helper)
                helper.findTabView("home")?.setOnClickListener(FrontOrHomeClickListener(helper, 1))
                helper.findTabView("basket")?.setOnClickListener(BackOrBasketClickListener(helper, 1))
                helper.findTabView("profile")?.setOnClickListener(SelfieOrProfileClickListener(helper, 1))
                helper.findTabView("wallet")?.setOnClickListener(WalletClickListener(helper))
            }
            fragment.binding.content.container.setOnClickListener(GameIconClickListener(fragment))
            fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.campaignUpdatesCoroutine() }
            fragment.viewLifecycleOwner.lifecycleScope.launch { MilestoneProgressObserver(fragment).observe() }
            val model = fragment.viewModel
            // Launched on viewModelScope, so the fetch outlives the view and ends only when the
            // view model is cleared.
            model.viewModelScope.launch { FetchMilestoneProgressContinuation(model)() }
            // Routes are collected on the fragment lifecycle, not the view lifecycle, so routing
            // keeps running across view recreation; the other collectors here stop with the view.
            // One collector: each signed-in state sets the views up again, and a second collector
            // would open the last link again (the CNIC details reopened after their save).
            if (fragment.deepLinkRoutes == null) fragment.deepLinkRoutes = fragment.lifecycleScope.launch { DeepLinkObserver(fragment).observe() }
        }

        // Dispatches a route to the nav host fragment of the tab it belongs to
        @JvmStatic
        fun handleRoute(fragment: Fragment, route: Destination) {
            // The caller must pass the nav host fragment of the route's own tab; each branch casts
            // it and throws ClassCastException on a mismatch.
            when (route) {
                is Destination.ProductDestination -> {
                    val host = fragment as CategoriesNavHostFragment
                    when (route) {
                        is Destination.ProductDestination.AllBrands -> {
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                // The current time makes each bundle different on every call,
                                // under the key named for forcing a re-render.
                                bundle.putLong("unique_id_to_trigger_re_render", System.currentTimeMillis())
                                navController.navigate(2131363082, bundle, null)
                            }
                        }

                        is Destination.ProductDestination.ProductByCategory -> {
                            host.scope.launch { host.navigateToProductScreenCoroutine(route.id) }
                        }

                        is Destination.ProductDestination.ProductsByBrand -> {
                            val id = route.id
                            // Both id and title must be non-empty; otherwise the route is dropped
                            // without navigating.
                            if (id.length != 0) {
                                val title = route.title
                                if (title.length != 0) {
                                    val navController = host.navController
                                    if (navController != null) {
                                        val bundle = Bundle()
                                        bundle.putString("brand_id", id)
                                        bundle.putString("brand_title", title)
                                        navController.navigate(2131362932, bundle, null)
                                    }
                                }
                            }
                        }

                        is Destination.ProductDestination.ProductsByBanner -> {
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                bundle.putLong("product-source", ProductSource.BANNER_BY_NOTIFICATION.value)
                                bundle.putString("banner_id", route.id)
                                bundle.putString("banner_title", route.title)
                                navController.navigate(
                                    2131362008,
                                    bundle,
                                    NavOptions.Builder().setPopUpTo(2131362113, false).build()
                                )
                            }
                        }

                        is Destination.ProductDestination.Landing -> {
                            host.navController?.navigate(2131361952, null, null)
                        }

                        is Destination.ProductDestination.ProductDetails -> {
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                bundle.putString("variant_id", route.id)
                                navController.navigate(2131362931, bundle, null)
                            }
                        }

                        is Destination.ProductDestination.ProductsByRecommendations -> {
                            val model = RecommendationRequestModel(route.type, ProductSource.RECOMMENDATION)
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                bundle.putString("toolbar_title", route.title)
                                bundle.putString(
                                    "recommendationModel",
                                    JsonProvider.json.encodeToString(RecommendationRequestModel.serializer(), model)
                                )
                                navController.navigate(2131362970, bundle, null)
                            }
                        }

                        else -> {
                            // Any other product destination ends here.
                            host.navController?.navigate(2131362113, null, null)
                        }
                    }
                }

                is Destination.PaymentDestination -> {
                    val host = fragment as BasketNavHostFragment
                    // The when covers both payment objects, so no fallback is needed.
                    val destination = when (route) {
                        Destination.PaymentDestination.Billing -> "billing-fragment"
                        Destination.PaymentDestination.Landing -> "basket-fragment"
                    }
                    host.navController?.navigate(Uri.parse("bazaar-app://".plus(destination)))
                }

                is Destination.ServicesDestination -> {
                    val host = fragment as WalletNavHostFragment
                    // If the wallet host has no view yet, the route is kept in pendingDestination.
                    // If it has a view but no navController, the route is dropped.
                    if (host.view == null) {
                        host.pendingDestination = route
                    } else if (host.navController != null) {
                        host.navigateTo(route)
                    }
                }

                is Destination.OrderDestination -> {
                    val host = fragment as ProfileNavHostFragment
                    when (route) {
                        is Destination.OrderDestination.AllOrders -> {
                            host.navController?.navigate(2131362944, null, null)
                        }

                        is Destination.OrderDestination.OrderDetails -> {
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                bundle.putString("order_id", route.id)
                                navController.navigate(2131362843, bundle, null)
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Always makes the content root visible. The bell views are only shown here, never hidden, so
     * they stay shown until something else hides them.
     */
    fun updateBanner() {
        val state = viewModel.homeState.value
        binding.content.apply {
            root.setVisible(true)
            if (state.isNotifiedBellShown) {
                container.show()
                campaignNotifyBell.show()
                campaignNotifyBellBackground.show()
            }
        }
    }

    /**
     * Unlike updateMilestoneVisibility, this hides the bar at once with no fade. It also hides the
     * content root that the TabBar is built on.
     */
    fun hideMilestoneBar() {
        binding.apply {
            composeTop.visibility = View.GONE
            content.root.hide()
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val home = viewModel
        // Launched on viewModelScope on each view creation, so it runs again whenever the view is
        // recreated.
        home.viewModelScope.launch { MigrateBasketDbContinuation(home)() }
        viewPager = binding.pager
        // Keeps one page on each side of the current one alive.
        binding.pager.offscreenPageLimit = 1
        // The adapter uses the fragment's lifecycle, not the view's, together with
        // childFragmentManager.
        pagerAdapter = NavPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.adapter = pagerAdapter
        // With swiping off, the page changes only through selectTab or other code that sets the
        // pager.
        binding.pager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(PageChangeListener(this))
        // The null check keeps the first helper across view recreation; its callbacks hold this
        // fragment.
        if (locationHelper == null) {
            locationHelper = LocationHelper(this)
                .apply {
                    this.onConfirm = DispatchConsumer(this@HomeNavHostFragment, 1)
                    this.onAction = DispatchAction(this@HomeNavHostFragment, 0)
                    this.onDispatch = DispatchCallback(this@HomeNavHostFragment, 0)
                }
        }

        binding.composeBottom.setContent {
            TabBarView()
        }
        // Tied to the view lifecycle, so a new observer starts with each view and the old one
        // stops with the old view.
        viewLifecycleOwner.lifecycleScope.launch { GuestUserObserver(this@HomeNavHostFragment).observe() }
    }
}
