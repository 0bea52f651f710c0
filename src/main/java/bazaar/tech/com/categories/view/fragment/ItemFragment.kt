/*
 * Shows the categories tab's home screen in a ComposeView and connects each of its taps to a
 * navigation handler built on this fragment. The screen's user state comes from the session store.
 * Its campaign input is a fixed, empty campaign state, and every campaign callback does nothing.
 * After the view is created, two coroutines run with the view's lifecycle. One follows session
 * changes, waits until the store's snapshot matches each new user, then calls onUserChanged. The
 * other observes the order rating status. Address edits made in the address sheet come back
 * through dispatchState.
 */
package bazaar.tech.com.categories.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.banner.ui.HomeScreen
import app.navhost.CampaignUpdatesUIState
import categories.fragment.InjectableFragment
import userdata.UserDataStore
import user.repository.AppStorage
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.api.SessionStore
import bazaar.tech.com.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.lifecycleScope
import bazaar.tech.com.categories.viewmodel.ItemViewModel
import categories.fragment.observeOrderRatingStatus
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The start screen of the categories tab (the graph `categories`, destination `categoriesFragment`):
 * the first commit's home screen (app.banner.ui.HomeScreen), on the view models of the categories and brand modules.
 * Its fields are set by the fragment component (FragmentInjector.injectFragment).
 */
class ItemFragment : InjectableFragment() {

    /**
     * Set from outside by the injector. Reading any of these three lateinit fields before they are
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var contextWrapper: Context
    lateinit var localStorage: UserDataStore
    lateinit var userPreferences: AppStorage
    /**
     * Resolved lazily through Koin on first use. It is the same store that the screen's user state
     * and the session collector both read.
     */
    private val sessionStore: SessionStore by inject()
    /**
     * Scoped to this fragment by Koin. The fragment also passes it straight to HomeScreen, so the
     * screen and the fragment share one instance.
     */
    val itemViewModel: ItemViewModel by viewModel()
    // No campaign: the campaign updates' view model (ViewModelFactoryUnused index 7) stays out.
    private val campaignOff = MutableStateFlow(CampaignUpdatesUIState())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed. This ties the
            // screen to the fragment's view, not to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The home screen (HomeScreenKt): the address header for a customer who is not a guest
                // (its tap opens the address sheet, ComposeViewInstaller), the search bar (MicSearchNavigation,
                // globalSearchFragment), the banners (BannerClickNavigation, productListBannerFragment), the top
                // brands (a brand's products, brandProductsFragment; "see more", all_brands) and the categories
                // (CategoryClickNavigation, categoryProductListFragment), for the session's user.
                val onBannerClick = remember { BannerClickNavigation(this@ItemFragment) }
                // Kept by remember, so recompositions reuse one handler for brand taps instead of
                // building a new one each time. Taps pass the brand id and title through
                // unchanged.
                val onBrandClick = remember {
                    BrandSelectHandler(2, this@ItemFragment, ItemFragment::class.java, "onBrandClick",
                        "onBrandClick(Ljava/lang/String;Ljava/lang/String;)V", 0)
                }
                // The session flow passed as userState is wrapped in remember, so the screen keeps
                // collecting the same flow instance across recompositions.
                HomeScreen(
                    Modifier,
                    onBrandClick = { id, title -> onBrandClick(id, title) },
                    // The savings' categories (categoriesScreen) are not on the screen.
                    onEltebexBazaarCategoryClick = { _, _ -> },
                    onSeeMoreBrandsClick = ::onSeeMoreBrandsClick,
                    // The campaign pieces are not on the screen (their state's view model stays out): these
                    // three and the update callback are never called.
                    onCampaignAwarenessBannerClicked = {},
                    onSearchClicked = MicSearchNavigation(this@ItemFragment),
                    onBannerClick = { banner, position -> onBannerClick(banner, position ?: 0.0) },
                    onAddressClick = ComposeViewInstaller(this@ItemFragment),
                    onCategoryClicked = CategoryClickNavigation(this@ItemFragment),
                    // A deal's tap is only tracked (the carousel's view model): the deal kinds have no action
                    // (ChipTypeHandler).
                    onWelvaNixItemClicked = {},
                    onCampaignAchievementBannerClicked = {},
                    onCampaignAchievementBannerCancelled = {},
                    // Each user's change is the session collector's (onViewCreated, onUserChanged).
                    onStateChanged = { _, _ -> },
                    onCampaignUpdateReceived = {},
                    itemViewModel = itemViewModel,
                    campaignUpdatesState = campaignOff,
                    userState = remember { sessionStore.onEvent() },
                )
            }
        }
    }

    /** The brands row's "see more" opens all brands (the shell's AllBrands route's destination), from the home screen only. */
    private fun onSeeMoreBrandsClick() {
        // The destination check means a tap only navigates while the home screen is current. A
        // second tap during the transition finds all_brands current and does nothing.
        if (navController.currentDestination?.id == R.id.categoriesFragment) navController.navigate(R.id.all_brands)
    }

    /**
     * Each signed-in user checks the last order's rating (onUserChanged); the prompt's sheet is laid
     * over the activity (observeOrderRatingStatus).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle's scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Equal consecutive users are dropped, so the rating check runs once per distinct
            // user. Users are handled one at a time: the next emission waits until onUserChanged
            // returns.
            sessionStore.onEvent().distinctUntilChanged().collect { user ->
                // The rating check reads the store's own snapshot (get()), which the store's collector fills
                // apart from this one: the check waits until the snapshot is this user (off the main thread, in real time).
                withContext(Dispatchers.Default) {
                    // Polls every 20 ms and gives up after 5 seconds, at most about 250 checks,
                    // then continues either way. A null user skips the wait. For example, if the
                    // snapshot catches up after 50 ms, the loop delays three times before
                    // onUserChanged runs.
                    withTimeoutOrNull(5_000) { while (user != null && sessionStore.get()?.userId != user.userId) delay(20) }
                }
                onUserChanged(user)
            }
        }
        // Launched separately so the rating observation never waits behind the session collector.
        viewLifecycleOwner.lifecycleScope.launch { observeOrderRatingStatus() }
    }

    /** An address's edit in the address sheet opens its edit screen, from the home screen only. */
    fun dispatchState(addressId: String) {
        // Looked up at call time, because the sheet can call back after the view has been
        // recreated.
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.categoriesFragment) {
            // The bundle key must match the argument name the edit screen reads.
            navController.navigate(R.id.modifyDeliveryAddressFragment, bundleOf("addressId" to addressId))
        }
    }
}
