package bazaar.tech.com.categories.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.banner.ui.BannersView
import app.banner.ui.CategoriesScreen
import app.banner.ui.HomeSearchBar
import app.cache2.RemoteConfig
import app.welvanix.ui.WelvaNixCarouselCompose
import categories.fragment.InjectableFragment
import userdata.UserDataStore
import theme.AppDimens
import user.repository.AppStorage
import address.view.showAddressInfo
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
 * the home banners and the categories grid, on the view models of the categories module.
 * Its fields are set by the fragment component (FragmentInjector.injectFragment).
 */
class ItemFragment : InjectableFragment() {

    lateinit var contextWrapper: Context
    lateinit var layoutHelper: UserDataStore
    lateinit var imageLoader: AppStorage
    private val sessionStore: SessionStore by inject()
    private val remoteConfig: RemoteConfig by inject()
    val itemViewModel: ItemViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column(
                    Modifier.verticalScroll(rememberScrollState()).padding(AppDimens.screenPadding),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing)
                ) {
                    // The address header needs a signed-in user who is not a guest (HomeScreenKt's
                    // HomeTopBar); its tap opens the address sheet (ComposeViewInstaller).
                    val user by remember { sessionStore.onEvent() }.collectAsState(null)
                    if (user?.isGuest() == false) showAddressInfo(onClick = ComposeViewInstaller(this@ItemFragment))
                    // The search bar opens the search (MicSearchNavigation, globalSearchFragment).
                    HomeSearchBar(MicSearchNavigation(this@ItemFragment))
                    // A banner opens its products (BannerClickNavigation, productListBannerFragment).
                    BannersView(onBannerClick = BannerClickNavigation(this@ItemFragment))
                    // h-promo slot: HomeContent's deals carousel, for a user, while the remote "user_deals" flag is on
                    // (RemoteConfig.isOptional, ItemScreenModel.shouldShowWelvaNix); a deal's tap is only tracked (the
                    // deal kinds have no action: ChipTypeHandler).
                    if (user != null && remoteConfig.isOptional()) WelvaNixCarouselCompose(onClick = {})
                    // A category opens its product list (categoryProductListFragment).
                    CategoriesScreen(onCategoryClick = CategoryClickNavigation(this@ItemFragment))
                }
            }
        }
    }

    /**
     * Each signed-in user checks the last order's rating (onUserChanged); the prompt's sheet is laid
     * over the activity (observeOrderRatingStatus).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            sessionStore.onEvent().distinctUntilChanged().collect { user ->
                // The rating check reads the store's own snapshot (get()), which the store's collector fills
                // apart from this one: the check waits until the snapshot is this user (off the main thread, in real time).
                withContext(Dispatchers.Default) {
                    withTimeoutOrNull(5_000) { while (user != null && sessionStore.get()?.userId != user.userId) delay(20) }
                }
                onUserChanged(user)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { observeOrderRatingStatus() }
    }

    /** An address's edit in the address sheet opens its edit screen, from the home screen only. */
    fun dispatchState(addressId: String) {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.categoriesFragment) {
            navController.navigate(R.id.modifyDeliveryAddressFragment, bundleOf("addressId" to addressId))
        }
    }
}
