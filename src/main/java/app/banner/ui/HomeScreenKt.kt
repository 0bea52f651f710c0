package app.banner.ui

import address.view.showAddressInfo as AddressHeader
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bundle.ui.RecommendationScreen
import app.categories.ItemScreenModel
import app.category.presentation.CategoryUiModel
import app.checkout.DeliveryFeeProgress
import app.deeplink.model.User
// campaign: import app.hub.compose.CampaignHubScreen
import app.navhost.CampaignUpdatesUIState
import app.welvanix.ui.WelvaNixCarouselCompose
import banner.Banner
import bazaar.tech.com.categories.viewmodel.ItemViewModel
import brand.ui.BrandSection
// campaign: import campaign.CampaignAchievementBanner
// import categories.ui.categoriesScreen
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import common.FullScreenLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.analytics6.ProductSource
import app.compose2.ProfileAccountView
import recommendation.RecommendationType
import theme.AppColors
import theme.AppDimens as Dimens
import app.cache2.RemoteConfig
import app.deals.UserDeal
import org.koin.compose.koinInject

@Composable
fun HomeContent(
    modifier: Modifier,
    itemScreenModel: ItemScreenModel?,
    user: User,
    onBannerClick: (Banner, Double?) -> Unit,
    campaignUpdatesUIState: CampaignUpdatesUIState,
    onCampaignAchievementBannerClicked: () -> Unit,
    onCampaignAchievementBannerCancelled: () -> Unit,
    onWelvaNixItemClicked: (UserDeal) -> Unit,
    onEltebexBazaarCategoryClick: (String, String) -> Unit,
    onSeeMoreBrandsClick: () -> Unit,
    onBrandClick: (String, String) -> Unit,
    onCampaignAwarenessBannerClicked: (String) -> Unit,
    onCategoryClicked: (CategoryUiModel) -> Unit
) {
    // The bottom padding keeps the last section from sitting flush against the loading indicator
    // below.
    Column(
        modifier = modifier.padding(bottom = Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)
    ) {
        BannersView(onBannerClick = { banner, position -> onBannerClick(banner, position) })
        // campaign: the achievement banner (in no file) and the hub below stay out: the campaign
        // updates' state has no active/achievement fields and its view model is out (README).
        // The achievement banner needs both an active campaign and the visibility flag. The flag
        // alone does not show it.
        // if (campaignUpdatesUIState.isCampaignActive && campaignUpdatesUIState.isAchievementBannerVisible) {
        //     CampaignAchievementBanner(
        //         Modifier.clickable { onCampaignAchievementBannerClicked() },
        //         campaignUpdatesUIState.achievement,
        //         { onCampaignAchievementBannerCancelled() }
        //     )
        // }
        // The screen model stays out (null, see HomeScreen): the carousel then follows the remote
        // "user_deals" flag, which the other version's model carries as shouldShowWelvaNix.
        if (itemScreenModel?.shouldShowWelvaNix ?: koinInject<RemoteConfig>().isOptional()) {
            WelvaNixCarouselCompose(onClick = { onWelvaNixItemClicked(it) })
        }
        // The savings' categories stay out (eltebex, README).
        // categoriesScreen(null, onEltebexBazaarCategoryClick)
        // recommendations: the rows stay out (README): the build's RecommendationScreen takes the
        // product, bundle, list and quick-add callbacks, which the home screen does not hand on.
        // Guests have no order history to buy again from
        // if (!user.isGuest()) {
        //     RecommendationScreen(
        //         RecommendationRequestModel(RecommendationType.BUY_IT_AGAIN, ProductSource.BUY_IT_AGAIN)
        //     )
        // }
        // RecommendationScreen(
        //     RecommendationRequestModel(RecommendationType.POPULAR_ITEMS, ProductSource.POPULAR_ITEM_HOME)
        // )
        // RecommendationScreen(
        //     RecommendationRequestModel(RecommendationType.SEASONAL_DEALS, ProductSource.SEASONAL_DEALS_HOME)
        // )
        BrandSection(onBrandClick = onBrandClick, onSeeMoreClicked = onSeeMoreBrandsClick, isVisible = {})
        // RecommendationScreen(
        //     RecommendationRequestModel(RecommendationType.MADE_IN_PAKISTAN, ProductSource.HOME_MADE_IN_PAKISTAN)
        // )
        // RecommendationScreen(
        //     RecommendationRequestModel(RecommendationType.SUPER_SAVERS, ProductSource.SUPER_SAVERS_HOME)
        // )
        // The campaign hub follows only isCampaignActive, independent of the achievement banner's
        // visibility flag.
        // if (campaignUpdatesUIState.isCampaignActive) {
        //     CampaignHubScreen(null, null, onCampaignAwarenessBannerClicked)
        // }
        CategoriesScreen(onCategoryClick = { onCategoryClicked(it) })
    }
}

@Composable
fun HomeLoadingIndicator(modifier: Modifier) {
    DeliveryFeeProgress(modifier, showTotalAmount = false)
}

@Composable
fun HomeTopBar(
    modifier: Modifier,
    user: User,
    itemScreenModel: ItemScreenModel?,
    onAddressClick: () -> Unit,
    onSearchClicked: (Boolean) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.topBarSpacing)) {
        Column(modifier = modifier) {
            // The address header needs a logged-in user (the screen has one) who is not a guest. The
            // search bar below is shown in every case.
            if (!user.isGuest()) {
                AddressHeader(onClick = { onAddressClick() })
            }
            HomeSearchBar({ onSearchClicked(it) })
        }
        // The profile account view stays out: its state (the screen model's profileAccount) is in
        // no file (README).
        // A null model passes null through, so this view is still composed before the model
        // arrives.
        // ProfileAccountView(itemScreenModel?.profileAccount)
    }
}

@Composable
fun HomeBody(
    modifier: Modifier,
    user: User,
    itemScreenModel: ItemScreenModel?,
    onAddressClick: () -> Unit,
    onSearchClicked: (Boolean) -> Unit,
    onBannerClick: (Banner, Double?) -> Unit,
    campaignUpdatesUIState: CampaignUpdatesUIState,
    onCampaignAchievementBannerClicked: () -> Unit,
    onCampaignAchievementBannerCancelled: () -> Unit,
    onWelvaNixItemClicked: (UserDeal) -> Unit,
    onEltebexBazaarCategoryClick: (String, String) -> Unit,
    onSeeMoreBrandsClick: () -> Unit,
    onBrandClick: (String, String) -> Unit,
    onCampaignAwarenessBannerClicked: (String) -> Unit,
    onCategoryClicked: (CategoryUiModel) -> Unit
) {
    Column(modifier = modifier.background(AppColors.screenBackground).fillMaxSize()) {
        // The weight lets the scrolling column take only the height left over after the loading
        // indicator. Without it, fillMaxSize would push the indicator off screen.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(top = Dimens.topBarSpacing)
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
        ) {
            HomeTopBar(
                Modifier.padding(start = Dimens.screenPadding, end = Dimens.screenPadding),
                user,
                itemScreenModel,
                onAddressClick,
                onSearchClicked
            )
            HomeContent(
                Modifier.padding(start = Dimens.screenPadding, end = Dimens.screenPadding),
                itemScreenModel,
                user,
                onBannerClick,
                campaignUpdatesUIState,
                onCampaignAchievementBannerClicked,
                onCampaignAchievementBannerCancelled,
                onWelvaNixItemClicked,
                onEltebexBazaarCategoryClick,
                onSeeMoreBrandsClick,
                onBrandClick,
                onCampaignAwarenessBannerClicked,
                onCategoryClicked
            )
        }
        // Placed outside the scrolling column, so it stays pinned at the bottom while the content
        // scrolls.
        HomeLoadingIndicator(Modifier.fillMaxWidth().wrapContentHeight())
    }
}

@Composable
fun HomeScreen(
    modifier: Modifier,
    onBrandClick: (String, String) -> Unit,
    onEltebexBazaarCategoryClick: (String, String) -> Unit,
    onSeeMoreBrandsClick: () -> Unit,
    onCampaignAwarenessBannerClicked: (String) -> Unit,
    onSearchClicked: (Boolean) -> Unit,
    onBannerClick: (Banner, Double?) -> Unit,
    onAddressClick: () -> Unit,
    onCategoryClicked: (CategoryUiModel) -> Unit,
    onWelvaNixItemClicked: (UserDeal) -> Unit,
    onCampaignAchievementBannerClicked: () -> Unit,
    onCampaignAchievementBannerCancelled: () -> Unit,
    onStateChanged: (String, String) -> Unit,
    onCampaignUpdateReceived: (CampaignUpdatesUIState) -> Unit,
    itemViewModel: ItemViewModel,
    campaignUpdatesState: StateFlow<CampaignUpdatesUIState>,
    userState: Flow<User?>
) {
    // The screen's user is the session's (userState); the other version's screen model
    // (itemViewModel.uiState, its loading flag and refresh: ItemViewModelUnused) stays out, so
    // the model handed on is null.
    // Collection stops below RESUMED, so the home state is not read while the screen is only
    // started or paused, and it resumes when the screen comes back to the foreground.
    val user = userState.collectAsStateWithLifecycle(null, minActiveState = Lifecycle.State.RESUMED).value
    val screenState: ItemScreenModel? = null
    // Nothing can be shown until a user with an id is available
    if (user == null || user.userId.isBlank()) {
        FullScreenLoader()
        return
    }
    // Keyed on the user id, so the callback runs once per distinct id and again only when the id
    // changes, not on every recomposition.
    LaunchedEffect(user.userId) {
        onStateChanged(user.userId, user.firstName)
    }
    // Collected after the early returns, so campaign updates are not collected while the loader or
    // shimmer is showing.
    val campaignUpdatesUIState by campaignUpdatesState.collectAsStateWithLifecycle()
    // Keyed only on isCampaignEnabled, so the callback gets the state when the flag flips. Changes
    // to other fields, such as achievement banner visibility, do not trigger it.
    LaunchedEffect(campaignUpdatesUIState.isCampaignEnabled) {
        onCampaignUpdateReceived(campaignUpdatesUIState)
    }
    HomeBody(
        Modifier,
        user,
        screenState,
        onAddressClick,
        onSearchClicked,
        onBannerClick,
        campaignUpdatesUIState,
        onCampaignAchievementBannerClicked,
        onCampaignAchievementBannerCancelled,
        onWelvaNixItemClicked,
        onEltebexBazaarCategoryClick,
        onSeeMoreBrandsClick,
        onBrandClick,
        onCampaignAwarenessBannerClicked,
        onCategoryClicked
    )
}
