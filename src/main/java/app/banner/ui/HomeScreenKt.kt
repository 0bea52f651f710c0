package app.banner.ui

import address.view.AddressHeader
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
import app.hub.compose.CampaignHubScreen
import app.navhost.CampaignUpdatesUIState
import app.welvanix.ui.WelvaNixCarouselCompose
import banner.BannerItem
import bazaar.tech.com.categories.viewmodel.ItemViewModel
import brand.ui.BrandSection
import campaign.CampaignAchievementBanner
import categories.ui.categoriesScreen
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import common.FullScreenLoader
import kotlinx.coroutines.flow.StateFlow
import product.ProductSource
import app.compose2.ProfileAccountView
import recommendation.RecommendationType
import theme.AppColors
import theme.AppDimens as Dimens
import welvanix.UserDealItem

@Composable
fun HomeContent(
    modifier: Modifier,
    itemScreenModel: ItemScreenModel?,
    user: User,
    onBannerClick: (BannerItem, Double?) -> Unit,
    campaignUpdatesUIState: CampaignUpdatesUIState,
    onCampaignAchievementBannerClicked: () -> Unit,
    onCampaignAchievementBannerCancelled: () -> Unit,
    onWelvaNixItemClicked: (UserDealItem) -> Unit,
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
        HomeBanners(null, { banner, position -> onBannerClick(banner, position) })
        // The achievement banner needs both an active campaign and the visibility flag. The flag
        // alone does not show it.
        if (campaignUpdatesUIState.isCampaignActive && campaignUpdatesUIState.isAchievementBannerVisible) {
            CampaignAchievementBanner(
                Modifier.clickable { onCampaignAchievementBannerClicked() },
                campaignUpdatesUIState.achievement,
                { onCampaignAchievementBannerCancelled() }
            )
        }
        // A null model hides the deals carousel the same way a false showWelvaNix does.
        if (itemScreenModel != null && itemScreenModel.showWelvaNix) {
            WelvaNixCarouselCompose(null, { onWelvaNixItemClicked(it) })
        }
        categoriesScreen(null, onEltebexBazaarCategoryClick)
        // Guests have no order history to buy again from
        if (!user.isGuest()) {
            RecommendationScreen(
                RecommendationRequestModel(RecommendationType.BUY_IT_AGAIN, ProductSource.BUY_IT_AGAIN)
            )
        }
        RecommendationScreen(
            RecommendationRequestModel(RecommendationType.POPULAR_ITEMS, ProductSource.POPULAR_ITEM_HOME)
        )
        RecommendationScreen(
            RecommendationRequestModel(RecommendationType.SEASONAL_DEALS, ProductSource.SEASONAL_DEALS_HOME)
        )
        BrandSection(null, null, onBrandClick, onSeeMoreBrandsClick, {})
        RecommendationScreen(
            RecommendationRequestModel(RecommendationType.MADE_IN_PAKISTAN, ProductSource.HOME_MADE_IN_PAKISTAN)
        )
        RecommendationScreen(
            RecommendationRequestModel(RecommendationType.SUPER_SAVERS, ProductSource.SUPER_SAVERS_HOME)
        )
        // The campaign hub follows only isCampaignActive, independent of the achievement banner's
        // visibility flag.
        if (campaignUpdatesUIState.isCampaignActive) {
            CampaignHubScreen(null, null, onCampaignAwarenessBannerClicked)
        }
        CategoriesScreen(null, { onCategoryClicked(it) })
    }
}

@Composable
fun HomeLoadingIndicator(modifier: Modifier) {
    DeliveryFeeProgress(modifier, showText = false)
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
            // The address header needs a logged-in user who is not a guest. The search bar below
            // is shown in every case.
            if (user.isLoggedIn() && !user.isGuest()) {
                AddressHeader(null, { onAddressClick() })
            }
            HomeSearchBar({ onSearchClicked(it) })
        }
        // A null model passes null through, so this view is still composed before the model
        // arrives.
        ProfileAccountView(itemScreenModel?.profileAccount)
    }
}

@Composable
fun HomeBody(
    modifier: Modifier,
    user: User,
    itemScreenModel: ItemScreenModel?,
    onAddressClick: () -> Unit,
    onSearchClicked: (Boolean) -> Unit,
    onBannerClick: (BannerItem, Double?) -> Unit,
    campaignUpdatesUIState: CampaignUpdatesUIState,
    onCampaignAchievementBannerClicked: () -> Unit,
    onCampaignAchievementBannerCancelled: () -> Unit,
    onWelvaNixItemClicked: (UserDealItem) -> Unit,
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
    onBannerClick: (BannerItem, Double?) -> Unit,
    onAddressClick: () -> Unit,
    onCategoryClicked: (CategoryUiModel) -> Unit,
    onWelvaNixItemClicked: (UserDealItem) -> Unit,
    onCampaignAchievementBannerClicked: () -> Unit,
    onCampaignAchievementBannerCancelled: () -> Unit,
    onStateChanged: (String, String) -> Unit,
    onCampaignUpdateReceived: (CampaignUpdatesUIState) -> Unit,
    itemViewModel: ItemViewModel,
    campaignUpdatesState: StateFlow<CampaignUpdatesUIState>
) {
    // Collection stops below RESUMED, so the home state is not read while the screen is only
    // started or paused, and it resumes when the screen comes back to the foreground.
    val screenState by itemViewModel.uiState.collectAsStateWithLifecycle(
        minActiveState = Lifecycle.State.RESUMED
    )
    val user = screenState?.user
    // Nothing can be shown until a user with an id is available
    if (screenState == null || user == null || user.id.isBlank()) {
        FullScreenLoader()
        return
    }
    // The loading check comes after the user check, so a missing or blank user shows the
    // full-screen loader and never the shimmer.
    if (screenState?.isLoading == true) {
        HomeShimmer()
        return
    }
    // Keyed on the user id, so the callback runs once per distinct id and again only when the id
    // changes, not on every recomposition.
    LaunchedEffect(user.id) {
        screenState?.user?.let { onStateChanged(it.id, it.name) }
    }
    // Keyed on Unit, so refresh runs once each time this effect enters composition. The early
    // returns above keep it from running while the user is missing or the screen is loading, so it
    // fires again once loading ends.
    LaunchedEffect(Unit) {
        itemViewModel.refresh()
    }
    // Collected after the early returns, so campaign updates are not collected while the loader or
    // shimmer is showing.
    val campaignUpdatesUIState by campaignUpdatesState.collectAsStateWithLifecycle()
    // Keyed only on isCampaignActive, so the callback gets the state when the flag flips. Changes
    // to other fields, such as achievement banner visibility, do not trigger it.
    LaunchedEffect(campaignUpdatesUIState.isCampaignActive) {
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
