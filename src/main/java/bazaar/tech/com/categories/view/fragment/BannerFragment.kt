/*
 * Shows the banner area of the categories screen and routes taps on its banners. The view binding
 * is inflated once, with a shimmer placeholder layout chosen by a feature flag, and loadBanners is
 * called each time a view is created. The companion functions take the fragment and act inside it:
 * each one that navigates or launches work first checks that the current navigation destination is
 * the categories fragment, then sends analytics and opens a screen, posts an intent, or starts a
 * coroutine through initiateJob. onDestroyView cancels the running job and the main scope.
 */
package bazaar.tech.com.categories.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import b6.AnalyticsTracker
import bazaar.tech.com.R
import bazaar.tech.com.categories.model.BannerResponseModel
import bazaar.tech.com.categories.model.CategoriesResponseModel
import bazaar.tech.com.categories.model.MultiBannerModel
import bazaar.tech.com.categories.viewmodel.BannerViewModel
import bazaar.tech.com.cms.model.CampaignModel
import bazaar.tech.com.wallet.viewmodel.CoinViewModel
import com.apptimize.Apptimize
import cw.AnalyticsEvent
import j7.FragmentBannerBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import q6.CategoryConfig
import q6.ImageLoader
import base.BaseFragment
import v6.MultiBannerActionBlock
import v6.MultiBannerEventBlock
import w7.LendingVideoEvents
import z5.AbConfig

class BannerFragment : BaseFragment() {

    private val bannerViewModel: BannerViewModel by viewModels()
    private val coinViewModel: CoinViewModel by viewModels()

    @Inject lateinit var appEvents: AnalyticsTracker
    @Inject lateinit var abConfig: AbConfig

    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var categoryConfig: CategoryConfig

    private var loadJob: Job? = null
    private val mainScope = MainScope()

    // Starts the block on the main dispatcher unless a previous job is still running
    fun <T> initiateJob(block: suspend () -> T) {
        // A job that has completed or been cancelled reports isActive false, so a new block may
        // start then. A call made while the previous job is still active is dropped, not queued.
        if (loadJob == null || loadJob?.isActive == false) {
            // A new scope is made for each job rather than reusing mainScope, so cancelling
            // mainScope does not stop this job; only loadJob.cancel() in onDestroyView does.
            loadJob = CoroutineScope(Dispatchers.Main).launch { block() }
        }
    }

    override fun getBackgroundColor() = ContextCompat.getColor(requireContext(), R.color.light_gray_bg)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view, so a recreated view reuses the same root and the shimmer
        // is set up and started only on the first inflation.
        if (!::binding.isInitialized) {
            binding = FragmentBannerBinding.inflate(inflater)
            if (Apptimize.isFeatureFlagOn("is_fullwidth_banner_enabled")) {
                binding.shimmerLayout.setShimmerLayout(R.layout.vh_fullwidth_banner_item_shimmer)
            } else binding.shimmerLayout.setShimmerLayout(R.layout.vh_banner_item_shimmer)
            binding.shimmerLayout.startShimmer()
        }
        return binding.root
    }

    private lateinit var binding: FragmentBannerBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadBanners()
    }

    override fun onDestroyView() {
        // The job is cancelled before super so its block stops while the fragment still has its
        // view.
        loadJob?.cancel()
        mainScope.cancel()
        super.onDestroyView()
    }

    companion object {
        fun openCategory(
            fragment: BannerFragment,
            category: CategoriesResponseModel.CategoryModel,
            bannerType: String?,
            productList: ArrayList<String>,
            position: Int
        ) = with(fragment) {
            // The navigation action is defined from the categories destination, and the Navigation
            // component throws if an action is not found from the current destination. This check
            // skips a second tap that arrives after the first has already navigated away.
            if (findNavController().currentDestination?.id == R.id.categoriesFragment) {

                /*
                Analytics code
                 */
                appEvents.sendEvent(AnalyticsEvent("clicked_category", hashMapOf<String, Any>().apply {
                    AnalyticsTracker.putCategoryParams(this, category)
                }))
                // The extra category tracking runs only when the category state is enabled; the
                // clicked_category event above is sent either way.
                if (categoryState().enabled) {
                    appEvents.trackCategoryClick(category, categoryState().config)
                }

                /*
                Opening next screen
                 */
                findNavController().navigate(R.id.action_categoriesFragment_to_productFragment, Bundle().apply {
                    // These keys are the arguments the product screen receives; banner_type may be
                    // null.
                    putString("category_id", category.id)
                    putString("category_title", category.title)
                    putBoolean("from_main_category", true)
                    putBoolean("from_banner", true)
                    putString("banner_type", bannerType)
                    putStringArrayList("multibanner_product_list", productList)
                    putInt("multibanner_position", position)
                }
                )
            }
        }

        fun openLendingVideo(fragment: BannerFragment) = with(fragment) {
            val wSource = "Category Screen"
            val trackingMap = hashMapOf<String, Any>()
            trackingMap["BCA_EntryPoint"] = wSource
            // The event is sent before the destination check, so it is recorded even when no
            // intent is posted.
            appEvents.sendEvent(AnalyticsEvent("credit_touch_point_clicked", trackingMap))
            if (findNavController().currentDestination?.id == R.id.categoriesFragment) {
                // The page is opened by posting an intent with a deep-link URI to an observable,
                // rather than by navigating from here.
                LendingVideoEvents.get().postValue(Intent().setData(Uri.parse("bazaar-app://lending-video-page")))
            }
        }

        fun openCampaignDetails(fragment: BannerFragment, campaign: CampaignModel.CampaignDetail?) = with(fragment) {
            // Analytics run only for a non-null campaign, but navigation below still happens and
            // passes a null parcelable in that case.
            campaign?.let {
                appEvents.sendEvent(AnalyticsEvent("clicked_campaign_home", hashMapOf<String, Any>().apply {
                    AnalyticsTracker.putCampaignDetails(this, it)
                    put("BCA_MultiBannerUIVersion", "v2")
                }))
            }
            if (findNavController().currentDestination?.id == R.id.categoriesFragment) {
                findNavController().navigate(R.id.campaignDetailsFragment, Bundle().apply {
                    putParcelable("CAMPAIGN_DETAILS", campaign)
                })
            }
        }

        fun emitMultiBannerAction(fragment: BannerFragment, banner: MultiBannerModel) = with(fragment) {
            if (findNavController().currentDestination?.id == R.id.categoriesFragment) {
                // A banner without a type is tracked with an empty type name.
                appEvents.trackBannerClick(BannerResponseModel(title = banner.title), banner.position, banner.bannerType?.name ?: "")
                // The click is tracked even when initiateJob ignores the block because an earlier
                // job is still active.
                initiateJob(MultiBannerActionBlock(this))
            }
        }
        /**
         * This follows the same steps as emitMultiBannerAction but runs the event block instead of
         * the action block.
         */
        fun emitMultiBannerEvent(fragment: BannerFragment, banner: MultiBannerModel) = with(fragment) {
            if (findNavController().currentDestination?.id == R.id.categoriesFragment) {
                appEvents.trackBannerClick(BannerResponseModel(title = banner.title), banner.position, banner.bannerType?.name ?: "")
                initiateJob(MultiBannerEventBlock(this))
            }
        }
    }
}
