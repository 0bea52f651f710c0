/*
 * Turns each basket UI state into changes on the fragment's views and is called once for every
 * state the screen observer collects. The empty state shows the header with the empty-cart
 * placeholder, the delivery-fee footer and two recommendation sections. The success state shows
 * the item list, the review alert and the billing button, then acts on any pending navigation
 * event. The loading state only shows the progress indicator. The fragment's `shouldRefresh` flag
 * is read and cleared here, so it is shared with the fragment.
 */
package app.hilt

import android.view.View
import app.bundle.BundleConverter
import androidx.navigation.fragment.findNavController
import app.ui.updateLoader
import app.util.hide
import app.util.setVisible
import app.util.show
import app.view.setBackgroundColorRes
import unnamed.showToast
import basket.ui.AlertColor
import basket.ui.BasketAction
import basket.ui.BasketUiState
import bazaar.tech.com.basket.uplift.ui.BasketFragmentV4
import app.analytics6.ProductSource
import recommendation.RecommendationType

/**
 * Implementing the suspend function type lets an instance be passed straight to `collect` and
 * called like a function.
 */
class BasketStateRenderer(private val fragment: BasketFragmentV4) : suspend (BasketUiState) -> Unit {

    /**
     * These getters read the fragment on every access, so they follow the fragment's current
     * binding and view model.
     */
    private val binding get() = fragment.binding
    private val viewModel get() = fragment.viewModel
    /**
     * Resolved on first use and then reused, so the first access must happen while the fragment is
     * attached.
     */
    private val navController by lazy { fragment.findNavController() }
    private val context get() = fragment.context
    /**
     * `requireActivity` throws if the fragment has no activity when this is read.
     */
    private val requireActivity get() = fragment.requireActivity()

    override suspend fun invoke(basketState: BasketUiState) {
        when (basketState) {
            is BasketUiState.EmptyState -> {
                // loader
                binding.basketProgress.hide()
                // Hiding the footer keeps the item list and alert bar out of view under the
                // empty-state header.
                binding.mFooter.root.hide()
                // header
                binding.mHeader.root.show()
                // Reusing the lambdas held in `BasketComposables` avoids building new ones each
                // time this state is rendered.
                binding.mHeader.placeholder.setContent(BasketComposables.placeholderComposable)
                binding.mHeader.footer.setContent(BasketComposables.footerComposable)
                binding.mHeader.footer.visibility = View.VISIBLE
                binding.mHeader.popularItems.setContent {
                    RecommendationSection(RecommendationType.POPULAR_ITEMS, ProductSource.POPULAR_ITEM_BASKET)
                }
                binding.mHeader.popularItems.visibility = View.VISIBLE
                binding.mHeader.madeInPakistan.setContent {
                    RecommendationSection(RecommendationType.MADE_IN_PAKISTAN, ProductSource.BASKET_MADE_IN_PAKISTAN)
                }
                binding.mHeader.madeInPakistan.visibility = View.VISIBLE
            }
            is BasketUiState.SuccessState -> {
                // header
                binding.mHeader.root.hide()
                // loader
                binding.basketProgress.hide()
                // items
                binding.mFooter.root.show()
                binding.mFooter.basketItemsView.setContent {
                    BasketItemsContent(basketState.basketItemsUiState, fragment)
                }
                // The billing status is set only when the flag is true, and the flag is then
                // cleared. A run of success states therefore updates it once, and later states
                // keep the earlier content.
                if (fragment.shouldRefresh) {
                    binding.mFooter.proceedView.setContent {
                        FilingStatus(basketState.recommendationUiStates)
                    }
                    binding.mFooter.proceedView.visibility = View.VISIBLE
                    fragment.shouldRefresh = false
                }
                // alert
                val alertBarUiState = basketState.alertBarUiState
                // The title and background are still set while the bar is hidden.
                binding.mFooter.reviewAlertView.setVisible(alertBarUiState.isReviewRequired)
                binding.mFooter.reviewAlertTitle.text = alertBarUiState.title
                // `Orange` maps to `orange_3`; every other alert color falls back to `blue_2`.
                val bgColor =
                    if (alertBarUiState.color == AlertColor.Orange) {
                        R.color.orange_3
                    } else {
                        R.color.blue_2
                    }
                binding.mFooter.reviewAlertView.setBackgroundColorRes(bgColor)
                binding.mFooter.reviewAlertContent.setContent {
                    ReviewAlertContent(basketState.proceedToBillingUiState)
                }
                // navigation events
                val destinationId = navController.currentDestination?.id
                // Events are read only while the basket is the current destination. On any other
                // screen this branch does not touch the event.
                if (destinationId == R.id.shoppingBasketFragment) {
                    basketState.proceedToBillingUiState.navigateDestination?.getContentIfNotHandled()?.let {
                        // The loader and toast from the event are applied before any navigation
                        // starts.
                        requireActivity.updateLoader(it.showLoader, it.loaderMessage)
                        it.toastMessage?.let { message ->
                            binding.root.showToast(context, message)
                        }
                        it.navDestination?.let { navDestination ->
                            val destinationId = when (navDestination.destination) {
                                BasketAction.MoveToLogin -> {
                                    R.id.action_fragment_basket_to_login
                                }
                                BasketAction.MoveToBilling -> {
                                    R.id.action_fragment_basket_to_billing
                                }
                                BasketAction.MoveToProductDetails,
                                BasketAction.MoveToBundleDetails,
                                -> {
                                    R.id.fragment_product_details
                                }
                                BasketAction.DisplayBulkAddBottomSheet -> {
                                    0
                                }
                            }
                            val destinationArgs = navDestination.destinationArgs
                            val argumentsBundle =
                                if (destinationArgs == null) {
                                    null
                                } else {
                                    BundleConverter.toBundle(destinationArgs)
                                }
                            // With the 0 marker, the sheet opens only when arguments exist; null
                            // arguments show nothing.
                            if (destinationId == 0) {
                                argumentsBundle?.let {
                                    fragment.bottomSheetFragment.apply {
                                        // Skipped when the dialog is already added, so a second
                                        // event cannot show it twice: it is added at once, as a
                                        // queued add would leave isAdded false for an event that
                                        // comes in the same frame.
                                        if (!isAdded) {
                                            arguments = argumentsBundle
                                            showNow(fragment.childFragmentManager, "QuickAddBottomSheet")
                                        }
                                    }
                                }
                            } else {
                                // The call passes no navigation options, so the defaults from the
                                // navigation graph apply.
                                navController.navigate(destinationId, argumentsBundle, null)
                            }
                            // Runs after either the sheet or the navigation path, whenever the
                            // event carried a destination.
                            viewModel.updateCartState()
                        }
                    }
                }
            }
            is BasketUiState.LoadingState -> {
                // Other views keep whatever an earlier state set them to.
                binding.basketProgress.show()
            }
        }
    }
}
