/*
 * Shows a strip of recommended products. Each resume starts a fetch in the view model, and once
 * the view exists its products LiveData is observed through a ProductsObserver built with this
 * fragment. buildProductList cuts a product list to fit maxVisibleItems and appends a "VIEW ALL"
 * entry, or hides the layout when the list is empty. A fragment-owned MainScope is passed to the
 * adapter in onCreate and cancelled in onDestroy.
 */
package bazaar.tech.com.categories.view.fragment

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import bazaar.tech.com.R
import bazaar.tech.com.basket.viewmodel.BasketViewModel
import bazaar.tech.com.product.model.ProductModel
import bazaar.tech.com.product.viewmodel.RecommendationViewModel
import bazaar.tech.library.namaz.app.common.hide
import bazaar.tech.library.namaz.app.common.show
import databinding.FragmentRecommendationBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import adapter.RecommendationAdapter
import navigation.Navigator
import base.ProductsObserver
import base.RecommendationsFragmentBase
import basket.BasketOrchestrator
import config.AbConfig
import image.ImageLoader

class RecommendationFragment : RecommendationsFragmentBase() {
    lateinit var adapter: RecommendationAdapter
    lateinit var binding: FragmentRecommendationBinding
    lateinit var navigator: Navigator
    lateinit var appEvents: AnalyticsTracker
    lateinit var analytics: AbConfig
    private var retryCount: Int = DEFAULT_VALUE
    lateinit var basketOrchestrator: BasketOrchestrator
    lateinit var imageLoader: ImageLoader
    lateinit var alarmManager: AlarmManager

    private val viewModel: RecommendationViewModel by viewModels()

    private val basketViewModel: BasketViewModel by viewModels()

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.light_gray_bg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onDestroy cancels the scope, and a cancelled scope cannot launch again, so a fresh
        // MainScope replaces it before the adapter receives it.
        scope = if (scope.isActive) scope else MainScope()
        adapter = RecommendationAdapter(scope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives view recreation, so inflation happens once and later onCreateView
        // calls return the same view tree.
        if (!this::binding.isInitialized) {
            binding = FragmentRecommendationBinding.inflate(inflater)
        }

        return binding.root
    }

    override fun onDestroy() {
        // Cancelling here stops any coroutines the adapter started in the shared scope.
        scope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadRecommendations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        viewModel.products.observe(viewLifecycleOwner, ProductsObserver(this))
    }

    fun buildProductList(products: List<ProductModel>): ArrayList<ProductModel> {
        val productList = ArrayList<ProductModel>()
        if (products.isEmpty()) {
            // An empty input yields an empty list with no "VIEW ALL" entry.
            binding.recommendationLayout.root.hide()
        } else {
            binding.recommendationLayout.root.show()
            // One slot is kept free for the trailing "VIEW ALL" entry
            if (products.size > maxVisibleItems) {
                productList.addAll(products.subList(0, maxVisibleItems - 1))
            } else {
                productList.addAll(products)
            }
            // This placeholder carries only the "VIEW ALL" title; every other field is null, empty
            // or false.
            productList.add(
                ProductModel(
                    null, "VIEW ALL", null, null, "", "", null, "", null, null, null, null, false,
                    null, null, null, null, "", "", "", false, "", null
                )
            )
        }
        return productList
    }

    private fun loadRecommendations() {
        // Uses the view model's scope, so the fetch is not cancelled along with the fragment's
        // scope, and it reruns on every resume.
        viewModel.viewModelScope.launch {
            viewModel.fetchRecommendations()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Row cap that includes the "VIEW ALL" slot when the list is trimmed.
     */
    private var maxVisibleItems = 7
    private var pendingQuery = ""
    private var scope: CoroutineScope = MainScope()
}
