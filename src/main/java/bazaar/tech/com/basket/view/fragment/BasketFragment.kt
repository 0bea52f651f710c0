/*
 * Runs the basket screen. onCreateView inflates the binding and logs a notification click when the
 * activity intent carries it. onViewCreated sets up the credit switch, observes view-model results
 * with the view's lifecycle, and wires the recommendation and game-product flows. onResume fetches
 * profile, credit limit and lending data and sets the click listeners. The fragment passes itself
 * to observer, listener and loader objects, and its public methods switch the empty and filled
 * layouts, rebuild the list adapters and draw the credit limit state. Fields such as binding, the
 * adapters, recommendationShown, snackbar and coroutineContext hold state shared across these
 * paths.
 */
package bazaar.tech.com.basket.view.fragment

import analytics.AnalyticsEvent
import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bazaar.tech.com.AppApplication
import bazaar.tech.com.R
import bazaar.tech.com.basket.model.BasketModel
import bazaar.tech.com.basket.viewmodel.BasketViewModel
import bazaar.tech.com.basket.viewmodel.GameProductsViewModel
import bazaar.tech.com.basket.viewmodel.RefreshCartViewModel
import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel
import bazaar.tech.com.product.viewmodel.RecommendationViewModel
import bazaar.tech.com.profile.viewmodel.ProfileViewModel
import bazaar.tech.com.utils.TickerImp
import bazaar.tech.library.namaz.app.common.hide
import bazaar.tech.library.namaz.app.common.show
import base.BaseFragment
import basketui.BasketClickListener
import basketui.BasketLoader
import basketui.BasketStateObserver
import basketui.BasketUpdateObserver
import basketui.BundleItemListener
import basketui.CreditSwitchCheckedListener
import basketui.LendingStatusObserver
import basketui.ProductItemListener
import basketui.ProfileObserver
import basketui.RecommendationHeaderClickListener
import basketui.RecommendationTabClickListener
import basketui.RecommendationTimer
import basketui.RefreshCartObserver
import basketui.RemoveItemCallback
import bundle.BundleAdapter
import cart.CartHelper
import clicks.EmptyBasketClickListener
import com.dorbelia.database.entity.BundleProducts
import com.dorbelia.model.fintech.LendingStatusResponseModel
import com.tech.bazaar.onboarding.viewmodel.BazaarGalvedorHomeViewModel
import common.formatAmount
import config.AbConfig
import bazaar.tech.com.basket.view.fragment.CreditSwitchListener
import databinding.FragmentBasketBinding
import events.AnalyticsTracker
import javax.inject.Inject
import orchestrator.BasketOrchestrator
import productadapter.ProductRecyclerAdapter
import recommendation.PurchaseItemViewAdapter
import recommendation.RecommendedProductAdapter
import repository.UserRepository
import share.ShareHelper
import snackbar.Disposable
import status.EnableStatus
import subscriptions.CompositeSubscriptions
import ui.gone
import ui.showSnackbar
import user.TotalOrdersResponseModel
import utils.ViewUtils
import verification.VerificationStatus

class BasketFragment : BaseFragment() {
	companion object {
		const val ZERO: Int = 0
	}

	/**
	 * Read for two switches: whether onResume fetches lending status through the Galvedor view
	 * model, and whether the recommendation observer runs the visibility timer.
	 */
	@Inject
	lateinit var bazaarABConfig: AbConfig

	@Inject
	lateinit var appEvents: AnalyticsTracker

	@Inject
	lateinit var basketOrchestrator: BasketOrchestrator

	/**
	 * Its user may be null; every read here goes through a safe call, so a missing user counts as
	 * neither ACTIVE nor VERIFIED.
	 */
	@Inject
	lateinit var userRepository: UserRepository

	val ticker = TickerImp
	var bannerController: ShareHelper? = null
	var cartHelper: CartHelper? = null
	lateinit var productRecyclerAdapter: ProductRecyclerAdapter
	var creditSwitchHandler: CreditSwitchListener? = null
	lateinit var adapterBundle: BundleAdapter
	/**
	 * Starts false and is set to true only by updateCreditLimitView; once true, every later
	 * recommendation emission hides the recommendation layout instead of filling it.
	 */
	var recommendationShown: Boolean = false

	lateinit var binding: FragmentBasketBinding
	lateinit var recommendedProductAdapter: RecommendedProductAdapter
	var productViewAdapter: PurchaseItemViewAdapter? = null

	val basketViewModel: BasketViewModel by viewModels()
	val refreshCartViewModel: RefreshCartViewModel by viewModels()
	val profileViewModel: ProfileViewModel by viewModels()
	val recommendationViewModel: RecommendationViewModel by viewModels()
	val creditPlansViewModel: CreditPlansViewModel by viewModels()
	val galvedorHomeViewModel: BazaarGalvedorHomeViewModel by viewModels()
	val gameProductsViewModel: GameProductsViewModel by viewModels()
	val subscriptions: CompositeSubscriptions = CompositeSubscriptions()
	/**
	 * The recommendation and bundle adapters are built with this value. onDestroyView hands it to
	 * a call and then replaces it, so adapters created for the next view get a new one.
	 */
	var coroutineContext = com.google.gson.internal.l_2.g()
	var currentTitle: String = ""
	/**
	 * Holds only the snackbar from showAddToBasketToast, which onPause disposes.
	 */
	var snackbar: Disposable? = null

	override fun getStatusBarColor(): Int {
		return ContextCompat.getColor(requireContext(), R.color.light_gray_bg)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// The binding is inflated without a parent. Any use of binding before this line throws,
		// because it is lateinit.
		binding = FragmentBasketBinding.inflate(inflater)
		val alarmManager =
			context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
		// Logs only when the "flag" extra equals "into_confirmation". Removing the extra
		// afterwards keeps a recreated view under the same intent from logging the click again.
		if (requireActivity().intent.getStringExtra("flag") != null &&
			requireActivity().intent.getStringExtra("flag") == "into_confirmation"
		) {
			appEvents.analytics.logEvent(AnalyticsEvent("click_abandoned_cart_notification", HashMap()))
			requireActivity().intent.removeExtra("flag")
		}
		return binding.root
	}

	override fun onDestroyView() {
		// Runs before super.onDestroyView, so the new value is in place before any adapter for a
		// later view is built.
		com.google.gson.internal.l_2.k(coroutineContext, null)
		coroutineContext = com.google.gson.internal.l_2.g()
		super.onDestroyView()
	}

	override fun onPause() {
		// Disposes the add-to-basket snackbar and pauses the orchestrator on every pause; onResume
		// then launches a new BasketLoader.
		snackbar?.dispose()
		basketOrchestrator.pause()
		super.onPause()
	}

	/**
	 * Click listeners are set on every resume, each replacing the previous one. The view
	 * observers are registered once per view in onViewCreated, so repeated pause and resume
	 * cycles do not add them again.
	 */
	override fun onResume() {
		super.onResume()
		// Uses the fragment's lifecycleScope, not the view's, so each resume starts another loader
		// that only runs while the fragment is started.
		lifecycleScope.launchWhenStarted(BasketLoader(this))
		// The stored lending status defaults to DISABLED. Only an ACTIVE status with Galvedor
		// enabled fetches lending; every other case records the purchase limit state as (false,
		// false).
		if (appPreferences().getLendingStatus(LendingStatusResponseModel.Status.DISABLED.name) ==
			LendingStatusResponseModel.Status.ACTIVE.name
		) {
			// Read once per resume and passed to the observer, so the observer works with the
			// total as it stood at this point.
			val basketTotal = basketViewModel.basketTotal
			if (bazaarABConfig.isGalvedorEnabled()) {
				galvedorHomeViewModel.fetchLendingStatus()
				// Clearing observers first leaves one observer after any number of resumes, since
				// this one is tied to the fragment and not to the view.
				galvedorHomeViewModel.lendingStatus.removeObservers(this)
				galvedorHomeViewModel.lendingStatus.observe(this, LendingStatusObserver(this, basketTotal))
			} else {
				appEvents.trackPurchaseLimitState(false, false)
			}
		} else {
			appEvents.trackPurchaseLimitState(false, false)
		}
		profileViewModel.fetchProfile()
		// The credit limit is fetched only for an ACTIVE account; a null user skips it.
		if (userRepository.user?.accountStatus == EnableStatus.ACTIVE.name) {
			basketViewModel.fetchCreditLimit()
		}
		// These three views are hidden again on every resume, whatever earlier code showed.
		binding.basketNotEmptyLayout.bannerView.visibility = View.GONE
		binding.basketNotEmptyLayout.offerView.visibility = View.GONE
		binding.basketNotEmptyLayout.noticeView.visibility = View.GONE
		updateCheckoutMessage()
		// Checkout and add-more share BasketClickListener and differ only by the integer argument,
		// 1 for checkout and 0 for add more.
		binding.basketNotEmptyLayout.basketOrder.checkoutButton.setOnClickListener(BasketClickListener(this, 1))
		binding.basketEmptyLayout.basketEmptyButton.setOnClickListener(EmptyBasketClickListener(2, this))
		binding.basketNotEmptyLayout.addMoreButton.setOnClickListener(BasketClickListener(this, 0))
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		binding.basketEmptyLayout.basketEmptyTitle.text = getString(R.string.basket_title)
		initializeCreditSwitch()
		refreshCartViewModel.refreshCart.observe(viewLifecycleOwner, RefreshCartObserver(this))
		basketViewModel.basketState.observe(viewLifecycleOwner, BasketStateObserver(this))
		// This observes with viewLifecycleOwner, so it ends with the view and does not touch
		// binding after onDestroyView.
		profileViewModel.profileResponse.observe(viewLifecycleOwner, ProfileObserver(this))
		initializeCheckoutView()
	}

	/**
	 * Example: VERIFIED with SUSPENDED gives check_your_bill. UNVERIFIED with ACTIVE gives
	 * check_your_bill. UNVERIFIED with PENDING, or a null user, falls to restrict_order_msg.
	 */
	fun updateCheckoutMessage() {
		val verificationStatus = userRepository.user?.verificationStatus
		val accountStatus = userRepository.user?.accountStatus
		if (verificationStatus in
			listOf(VerificationStatus.VERIFIED, VerificationStatus.PENDING) &&
			accountStatus in listOf(
				EnableStatus.UNVERIFIED.name,
				EnableStatus.PENDING.name,
				EnableStatus.ACTIVE.name,
				EnableStatus.SUSPENDED.name,
			)
		) {
			binding.basketNotEmptyLayout.basketOrder.checkoutMessageText.text = getString(R.string.check_your_bill)
		} else if (verificationStatus in
			listOf(
				VerificationStatus.NOT_AVAILABLE,
				VerificationStatus.UNVERIFIED,
			) &&
			accountStatus == EnableStatus.ACTIVE.name
		) {
			binding.basketNotEmptyLayout.basketOrder.checkoutMessageText.text = getString(R.string.check_your_bill)
		} else {
			binding.basketNotEmptyLayout.basketOrder.checkoutMessageText.text = getString(R.string.restrict_order_msg)
		}
	}

	/**
	 * Two listeners are wired. The switch's checked listener goes to CreditSwitchCheckedListener,
	 * while the CreditSwitchListener built from the two view models is kept in creditSwitchHandler
	 * and gets the onSwitchChanged callback below, which ignores its second flag.
	 */
	fun initializeCreditSwitch() {
		val switchButton: CompoundButton = binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.switchButton
		switchButton.setOnCheckedChangeListener(CreditSwitchCheckedListener(this, 0))
		val creditSwitchListener =
			CreditSwitchListener.newInstance(
				creditPlansViewModel,
				basketViewModel,
			)
		creditSwitchHandler = creditSwitchListener
		creditSwitchListener.onSwitchChanged = { isActivated: Boolean, _: Boolean ->
			if (isActivated) {
				// Without a selected plan, both the tracked rate and the displayed rate fall back
				// to "0".
				appEvents.trackCreditSwitch(creditPlansViewModel.getSelectedPlan()?.rate ?: "0", true)
				binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.rateText.text =
					getString(
						R.string.credit_rate_activated_text,
						creditPlansViewModel.getSelectedPlan()?.rate ?: "0",
					)
			} else {
				binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.rateText.text =
					getString(R.string.credit_rate_text)
				// Unchecking only fires the switch's change listener when the switch was checked.
				// Credit is then turned off and its charges reset in the view model before the
				// event is tracked.
				binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.switchButton.isChecked = false
				basketViewModel.creditEnabled = false
				basketViewModel.resetCreditCharges()
				appEvents.trackCreditSwitch("0", false)
			}
			Unit
		}
	}

	fun initializeCheckoutView() {
		// Collection pauses while the view is stopped and ends with the view's lifecycle scope.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			gameProductsViewModel.getGameProducts().collect(GameProductsCollector(this@BasketFragment))
		}

		recommendationViewModel.recommendations.observe(
			viewLifecycleOwner,
			Observer { list: List<BasketModel>? ->
				val layoutRecommendation = binding.basketNotEmptyLayout.basketOrder.layoutRecommendation
				// Example: an empty or null list, or a list arriving after updateCreditLimitView
				// ran, takes the else branch and removes the whole layout.
				if (!list.isNullOrEmpty() && !recommendationShown) {
					// With the timer flag on, the "recommendation_time" preference (default true)
					// picks between starting the timer and collapsing the section. With the flag
					// off, the section is shown without either step.
					if (bazaarABConfig.recommendationTimerShouldShown.value()) {
						if (basketViewModel.preferences.getSharedPreferences().getBoolean("recommendation_time", true)) {
							basketViewModel.fetchRecommendationVisibilityTime()
							// Launched on the fragment's scope, not the view's, so it outlives the
							// view that started it.
							lifecycleScope.launchWhenStarted(RecommendationTimer(this))
						} else {
							hideRecommendationSection()
						}
					}

					layoutRecommendation.recommendationActionButton.setOnClickListener(
						RecommendationTabClickListener(0, layoutRecommendation, this),
					)
					layoutRecommendation.contRecommendationHeader.setOnClickListener(
						RecommendationHeaderClickListener(0, layoutRecommendation, this),
					)
					// A new adapter is built for each qualifying emission and replaces the
					// previous one on the RecyclerView.
					recommendedProductAdapter = RecommendedProductAdapter(coroutineContext)
					layoutRecommendation.root.show()
					val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
					val recommendationRecyclerView = layoutRecommendation.recommendationRecyclerView
					recommendationRecyclerView.layoutManager = manager
					recommendationRecyclerView.adapter = recommendedProductAdapter
					recommendedProductAdapter.listener = RecommendedProductListener(this)

					val params = HashMap<String, Any>()
					// Only the first recommended product goes into the analytics parameters.
					AnalyticsTracker.putBasketModel(params, list[0])
					appEvents.analytics.logEvent(AnalyticsEvent("show_recommended_product_on_checkout", params))

					recommendedProductAdapter.setProducts(list.map { it.toProductModel() })
					recommendedProductAdapter.notifyDataSetChanged()
				} else {
					hideRecommendationLayout()
				}
			},
		)
	}

	/**
	 * Removes the whole recommendation block, whereas hideRecommendationSection keeps the block
	 * and swaps its header and body for the hide container.
	 */
	fun hideRecommendationLayout() {
		binding.basketNotEmptyLayout.basketOrder.layoutRecommendation.root.gone()
	}

	fun hideRecommendationSection() {
		binding.basketNotEmptyLayout.basketOrder.layoutRecommendation.contRecommendationHeader.hide()
		binding.basketNotEmptyLayout.basketOrder.layoutRecommendation.contRecommendationBody.hide()
		binding.basketNotEmptyLayout.basketOrder.layoutRecommendation.contRecommendationHide.show()
	}

	fun showAddToBasketToast() {
		snackbar =
			binding.basketNotEmptyLayout.basketRoot.showSnackbar(
				context,
				getString(R.string.sub_product_add_to_basket_message),
			)
	}

	/**
	 * The loader is hidden in both cases, and show_basket_screen is logged each time a non-empty
	 * basket is shown.
	 */
	fun toggleEmptyView(isEmpty: Boolean) {
		binding.loader.visibility = View.GONE
		if (!isEmpty) {
			binding.basketNotEmptyLayout.root.visibility = View.VISIBLE
			binding.basketEmptyLayout.basketEmptyContainer.visibility = View.GONE
			appEvents.analytics.logEvent(AnalyticsEvent("show_basket_screen", HashMap()))
		} else {
			binding.basketNotEmptyLayout.root.visibility = View.GONE
			binding.basketEmptyLayout.basketEmptyContainer.visibility = View.VISIBLE
		}
	}

	fun observeBasketModel(
		basketModel: BasketModel,
		position: Int,
		totalOrdersRespModel: TotalOrdersResponseModel,
	) {
		// The loader stays visible until the update result is handled. Each call replaces the
		// earlier observer on the update result for viewLifecycleOwner.
		binding.loader.visibility = View.VISIBLE
		basketViewModel.updateBasket(basketModel)
		basketViewModel.getUpdateBasketResult().removeObservers(viewLifecycleOwner)
		basketViewModel.getUpdateBasketResult().observe(
			viewLifecycleOwner,
			BasketUpdateObserver(this, basketModel, position, totalOrdersRespModel),
		)
	}

	/**
	 * Every call builds fresh product and bundle adapters and replaces the ones already attached.
	 * The total is computed from basketModels only, not from the bundles.
	 */
	suspend fun setupBasketLists(
		viewTypeList: ArrayList<Any>,
		bundleProducts: ArrayList<BundleProducts>?,
		basketModels: ArrayList<BasketModel>,
	) {
		binding.basketNotEmptyLayout.basketRecyclerView.layoutManager = GridLayoutManager(context, 1)
		productRecyclerAdapter = ProductRecyclerAdapter()
		productRecyclerAdapter.setViewTypeList(viewTypeList)
		productRecyclerAdapter.itemListener = ProductItemListener(this)
		binding.basketNotEmptyLayout.basketRecyclerView.adapter = productRecyclerAdapter
		binding.basketNotEmptyLayout.bundleBasketRecyclerView.show()
		binding.basketNotEmptyLayout.bundleBasketRecyclerView.isNestedScrollingEnabled = false
		binding.basketNotEmptyLayout.bundleBasketRecyclerView.layoutManager =
			LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		adapterBundle = BundleAdapter(requireContext(), coroutineContext)
		binding.basketNotEmptyLayout.bundleBasketRecyclerView.adapter = adapterBundle
		adapterBundle.bundleItemListener = BundleItemListener(this)
		// Each BundleProducts becomes one entry built from its bundle and its items, with every
		// item paired with that bundle's id. A null list yields an empty list.
		adapterBundle.bundles =
			bundleProducts?.map { products ->
				val bundle = products.bundle
				androidx.compose.ui.platform.u2_2.H(
					bundle,
					products.items.map { item ->
						androidx.compose.ui.platform.u2_2.L(item, products.bundle.id)
					},
				)
			}?.toList() ?: emptyList()
		val totalPriceText = binding.basketNotEmptyLayout.basketOrder.totalPriceText
		val total = basketViewModel.calculateTotal(basketModels)
		totalPriceText.text = ViewUtils.formatPrice(requireContext(), total.toString())
	}

	/**
	 * Returns a copy of [basketModels] holding only the models with a positive total price.
	 * Models priced at or below zero are removed from the basket.
	 */
	fun filterPricedModels(basketModels: ArrayList<BasketModel>): ArrayList<BasketModel> {
		// Example: prices "120", "0" and "null" keep only "120". "0" is also removed from the
		// basket, and "null" is neither kept nor removed. Any other non-numeric price makes
		// toFloat throw NumberFormatException.
		val pricedModels = arrayListOf<BasketModel>()
		(basketModels.clone() as ArrayList<BasketModel>).forEach {
			if (it.totalPrice != "null" && it.totalPrice.toFloat() <= 0f) {
				basketOrchestrator.removeProduct(it.productId, RemoveItemCallback)
			}
			if (it.totalPrice != "null" && it.totalPrice.toFloat() > 0f) {
				pricedModels.add(it)
			}
		}

		return pricedModels
	}

	/**
	 * Removes the game product block entirely.
	 */
	fun hideGameProducts() {
		val gameProduct = binding.basketNotEmptyLayout.basketOrder.layoutGameProduct.root
		gameProduct.gone()
	}

	/**
	 * Updates the UI of the credit switch (Moujooda) based on the user's purchase limit and basket total price.
	 *
	 * This function hides the recommendation layout, displays the credit switch, updates its text and icon
	 * based on whether the basket price is below or above the user's purchase limit, and tracks an event
	 * based on this state.
	 *
	 * @param basketPrice The total price of the items in the user's basket.
	 * @param purchaseLimit The user's current purchase limit.
	 */
	fun updateCreditLimitView(
		basketPrice: Double,
		purchaseLimit: Double,
	) {
		// Setting the flag here makes the recommendation observer hide the layout on any later
		// emission, so recommendations and the credit touchpoint do not show together.
		hideRecommendationLayout()
		recommendationShown = true
		// Example: a basket of 900 against a limit of 1000 enables the switch in gray and tracks
		// (false, true). A basket of 1200 disables it in orange and tracks (true, true). An equal
		// price counts as within the limit.
		if (basketPrice <= purchaseLimit) {
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.limitText.text =
				getString(
					R.string.moujooda_limit_text_rs,
					formatAmount(purchaseLimit.toString()),
				)
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.switchButton.isEnabled = true
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.sssIcon
				.setImageResource(R.drawable.ic_limit_sss)
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.limitText.setTextColor(
				ContextCompat.getColor(
					AppApplication.getInstance(),
					R.color.light_gray,
				),
			)
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.root.show()
			appEvents.trackPurchaseLimitState(false, true)
		} else {
			// This snackbar is not stored in the snackbar field, so onPause does not dispose it.
			binding.basketNotEmptyLayout.basketRoot.showSnackbar(
				context,
				getString(R.string.credit_limit_toast),
			)
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.limitText.text =
				getString(
					R.string.moujooda_limit_text_rs,
					formatAmount(purchaseLimit.toString()),
				)
			// Unchecking comes before disabling; if the switch was on, its change listener fires
			// and credit is turned off through the callback.
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.switchButton.isChecked = false
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.switchButton.isEnabled = false
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.sssIcon
				.setImageResource(R.drawable.sss_under_limit)
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.limitText.setTextColor(
				ContextCompat.getColor(
					AppApplication.getInstance(),
					R.color.orange,
				),
			)
			binding.basketNotEmptyLayout.basketOrder.layoutSSSTouchpoint.root.show()
			appEvents.trackPurchaseLimitState(true, true)
		}
	}
}
