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
import app.navhost.util.ConfirmCallbacks
import app.navhost.util.fragmentAt
import app.navhost.util.NavPagerAdapter
import app.navhost.util.TagNavigationListener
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
import app.guest.AppEventsDispatcherViewModel
import app.guest.GuestState
import config.RemoteConfigHolder
import events.AppEventsDispatcher
import events.EventLogger
import jsonutil.JsonProvider
import kotlinx.coroutines.launch
import app.permission.LocationHelper
import navstate.HomeInitTask
import navstate.HomeRefreshTask
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import product.ProductSource
import routing.AppRoute
import routing.ProgressTracker
import storage.AppStorage
import viewutils.FadeInListener
import viewutils.FadeOutListener
import viewutils.showBadge

class HomeNavHostFragment : BaseFragment(), KoinComponent {

    lateinit var binding: PagerLayoutBinding
    lateinit var viewPager: ViewPager2
    var pagerAdapter: NavPagerAdapter? = null
    var bottomNavHelper: TabBar? = null
    lateinit var prefsHelper: AppStorage
    lateinit var appEvents: AppEventsDispatcher
    lateinit var eventLogger: EventLogger
    lateinit var remoteConfig: RemoteConfigHolder


    val viewModel by viewModels<HomeNavViewModel>()

    val eventDispatcher by viewModel<AppEventsDispatcherViewModel>()

    val progressTracker by inject<ProgressTracker>()

    var milestoneEnabled = false

    var stateCallbacks: LocationHelper? = null

    /**
     * The helper is created lazily and kept across view recreation; when the binding is inflated
     * again, its tab bar root is rebound to the new view so it never holds the old hierarchy.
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
        // Registered in onCreate rather than with the view so the location result is received even
        // when it arrives while the view does not exist.
        setFragmentResultListener("request_location_data", LocationResultListener(this, 0))
    }


    public override fun onPause() {
        // The guest state is reset to Idle before the superclass pause runs, so anything observing
        // it sees Idle once this fragment stops being active.
        eventDispatcher.setState(GuestState.Idle)
        super.onPause()
    }

    /**
     * The hosting activity; this fragment only ever lives in HomeActivity, so the cast holds.
     */
    fun getHomeActivity(): HomeActivity = requireActivity() as HomeActivity

    /**
     * The tab pager, or null before the view has been created.
     */
    val pager: ViewPager2?
        get() = if (::viewPager.isInitialized) viewPager else null

    fun requirePager(): ViewPager2 = viewPager

    fun selectWalletTab() {
        selectTab(2)
    }

    fun selectTab(position: Int) {
        if (binding.pager.currentItem != position) {
            // The bar is hidden at once on any tab change; only the home branch then asks for it
            // back, through the animated path.
            binding.milestoneProgressBar.hide()

            when (position) {
                0 -> {
                    updateMilestoneVisibility(true)
                    getBottomNav()?.updateUI("home")
                    getHomeActivity().backStack.clear()
                }

                1 -> {
                    // Reset the basket tab to its start destination before showing it
                    val fragment = viewPager.fragmentAt(1)
                    // Every step here is null-safe, but get(0) still throws if the tab fragment
                    // exists with no child fragments yet.
                    val navHostFragment = fragment?.childFragmentManager?.fragments?.get(0)
                    val navController = navHostFragment?.findNavController()
                    val backStackCount = navHostFragment?.childFragmentManager?.backStackEntryCount
                    // Popping only when the nav host has back stack entries makes re-entering an
                    // untouched basket tab a no-op; popBackStack with inclusive=false keeps the
                    // start destination itself.
                    if ((backStackCount ?: 0) > 0 && navController != null) {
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
            // Smooth scroll is off so switching tabs jumps straight to the page instead of
            // animating through the tabs in between.
            binding.pager.setCurrentItem(position, false)
            // Each successful switch records the new position; choosing tab 0 clears the history
            // first, so home always starts a fresh history of one entry.
            getHomeActivity().backStack.push(position)
        } else {
            // Reselecting the current tab pops it back to its start destination
            val pager = viewPager
            val fragment = pager.fragmentAt(pager.currentItem)
            // Reselect can fire before the tab fragment is attached or after it is detached, so
            // the context and isAdded checks guard the childFragmentManager access below.
            if (fragment?.context != null && fragment.isAdded) {
                // fragments[0] is read without a bounds check; this branch assumes an added tab
                // fragment always holds its nav host as the first child fragment.
                val navHostFragment = fragment.childFragmentManager.fragments[0]
                val navController = navHostFragment.findNavController()
                if (navHostFragment.childFragmentManager.backStackEntryCount > 0) {
                    navController.popBackStack(navController.graph.startDestinationId, false)
                }
            }
        }
    }


    fun updateMilestoneVisibility(visible: Boolean) {
        // The bar shows only when all three hold: the feature is enabled, the caller wants it, and
        // the pager is on the home page (index 0).
        val shouldBeVisible = milestoneEnabled && visible && viewPager.currentItem == 0

        val composeView = binding.milestoneProgressBar

        if (shouldBeVisible) {
            composeView.animate()
                .alpha(1f)
                .setDuration(250L)
                .setListener(FadeInListener(composeView))
        } else {
            composeView.animate()
                .alpha(0f)
                .setDuration(250L)
                .setListener(FadeOutListener(composeView))
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PagerLayoutBinding.inflate(inflater)
        return binding.root
    }

    companion object {

        @JvmStatic
        fun setupViews(fragment: HomeNavHostFragment) {
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = BottomNavCollector(fragment, null))
            val helper = fragment.getBottomNav()
            if (helper != null) {
                helper.updateJob = TagNavigationListener(fragment, helper)
                helper.findTabView("home")?.setOnClickListener(FrontOrHomeClickListener(helper, 1))
                helper.findTabView("basket")?.setOnClickListener(BackOrBasketClickListener(helper, 1))
                helper.findTabView("profile")?.setOnClickListener(SelfieOrProfileClickListener(helper, 1))
                helper.findTabView("wallet")?.setOnClickListener(WalletClickListener(helper))
            }
            fragment.binding.content.container.setOnClickListener(BannerClickListener(fragment))
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = HomeStateCollector(fragment, null))
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = BannerStateCollector(fragment, null))
            val model = fragment.viewModel
            // The refresh runs in the view model scope, so it outlives this view and is not
            // cancelled by a configuration change.
            model.viewModelScope.launch(block = HomeRefreshTask(model, null))
            // Routes are collected on the fragment lifecycle, not the view lifecycle, so routing
            // keeps running across view recreation; the other collectors here stop with the view.
            fragment.lifecycleScope.launch(block = RouteCollector(fragment, null))
        }

        // Dispatches a route to the nav host fragment of the tab it belongs to
        @JvmStatic
        fun handleRoute(fragment: Fragment, route: AppRoute) {
            when (route) {
                is AppRoute.Categories -> {
                    // These casts throw ClassCastException if the fragment passed in is not the
                    // nav host type for the route's tab.
                    val host = fragment as CategoriesNavHostFragment
                    when (route) {
                        is AppRoute.Categories.Home -> {
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                // The timestamp is a value that changes on every call, so the
                                // destination receives different arguments and renders again even
                                // when the same screen is reopened.
                                bundle.putLong("unique_id_to_trigger_re_render", System.currentTimeMillis())
                                navController.navigate(2131363082, bundle, null)
                            }
                        }

                        is AppRoute.Categories.Category -> {
                            host.coroutineScope.launch(block = CategoryOpenTask(host, route.categoryId, null))
                        }

                        is AppRoute.Categories.Brand -> {
                            val id = route.id
                            // A brand route is dropped silently unless both id and title are
                            // non-empty.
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

                        is AppRoute.Categories.Banner -> {
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                bundle.putLong("product-source", ProductSource.BANNER_BY_NOTIFICATION.value)
                                bundle.putString("banner_id", route.id)
                                bundle.putString("banner_title", route.title)
                                // popUpTo with inclusive=false clears the screens above that
                                // destination but keeps it, so back from the banner screen lands
                                // there.
                                navController.navigate(
                                    2131362008,
                                    bundle,
                                    NavOptions.Builder().setPopUpTo(2131362113, false).build()
                                )
                            }
                        }

                        is AppRoute.Categories.Landing -> {
                            host.navController?.navigate(2131361952, null, null)
                        }

                        is AppRoute.Categories.Variant -> {
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                bundle.putString("variant_id", route.variantId)
                                navController.navigate(2131362931, bundle, null)
                            }
                        }

                        is AppRoute.Categories.Recommendation -> {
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
                            host.navController?.navigate(2131362113, null, null)
                        }
                    }
                }

                is AppRoute.Cart -> {
                    val host = fragment as BasketNavHostFragment
                    val destination = when (route) {
                        AppRoute.Cart.Billing -> "billing-fragment"
                        AppRoute.Cart.Basket -> "basket-fragment"
                    }
                    host.navController?.navigate(Uri.parse("bazaar-app://".plus(destination)))
                }

                is AppRoute.Wallet -> {
                    val host = fragment as WalletNavHostFragment
                    // With no view yet the route is stored on the host for it to handle later;
                    // with a view but no nav controller the route is dropped.
                    if (host.view == null) {
                        host.pendingRoute = route
                    } else if (host.navController != null) {
                        host.navigateTo(route)
                    }
                }

                is AppRoute.Profile -> {
                    val host = fragment as ProfileNavHostFragment
                    when (route) {
                        is AppRoute.Profile.Orders -> {
                            host.navController?.navigate(2131362944, null, null)
                        }

                        is AppRoute.Profile.OrderDetails -> {
                            val navController = host.navController
                            if (navController != null) {
                                val bundle = Bundle()
                                bundle.putString("order_id", route.orderId)
                                navController.navigate(2131362843, bundle, null)
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    fun updateBanner() {
        val state = viewModel.bannerState.state.value
        binding.content.apply {
            root.setVisible(true)
            if (state.isNotifiedBellShown) {
                container.show()
                showBadge(badge, state.notificationCount)
            }
        }
    }

    fun hideMilestoneBar() {
        binding.apply {
            milestoneProgressBar.visibility = View.GONE
            content.root.hide()
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val home = viewModel
        home.viewModelScope.launch(block = HomeInitTask(home, null))
        viewPager = binding.pager
        // One page is kept alive on each side of the current one, so neighbouring tabs keep their
        // state.
        binding.pager.offscreenPageLimit = 1
        pagerAdapter = NavPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.adapter = pagerAdapter
        // Swiping is off; pages change only through selectTab.
        binding.pager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(PageChangeListener(this))
        // The location helper is created once per fragment instance and reused when the view is
        // recreated.
        if (stateCallbacks == null) {
            stateCallbacks = LocationHelper(this)
                .apply {
                    this.onConfirm = ConfirmCallbacks(this@HomeNavHostFragment, 1)
                    this.onAction = DispatchAction(this@HomeNavHostFragment, 0)
                    this.onDispatch = DispatchCallback(this@HomeNavHostFragment, 0)
                }
        }

        binding.composeBottom.setContent {
            TabBarView()
        }
        viewLifecycleOwner.lifecycleScope.launch(block = ViewStateCollector(this, null))
    }
}
