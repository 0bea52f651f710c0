/*
 * Drives a product search screen: edits to the keyword field are debounced, then a keyword of
 * three or more characters shows a loading shimmer, logs a search analytics event and runs
 * fetchSearchResults in a new job, while an empty field hides the shimmer and empty layout and
 * clears the list. The adapter is built once in onCreate and shares the fragment's MainScope,
 * while the binding is rebuilt on each onCreateView. Jobs tied to the view end in onDestroyView,
 * and the shared scope ends in onDestroy. searchJob, debounceJob and the adapter's items are the
 * state that every text change reads and replaces.
 */
package bazaar.tech.com.productsearch.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bazaar.tech.com.R
import bazaar.tech.com.basket.viewmodel.BasketViewModel
import bazaar.tech.com.productsearch.viewmodel.ProductSearchViewModel
import analytics.AnalyticsTracker
import runnables.FocusRunnable
import views.ViewUtils
import events.AnalyticsEvent
import disposables.Disposable
import databinding.FragmentProductSearchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import adapters.ProductSearchAdapter
import listeners.KeywordClickListener
import imageloading.ImageSequentialLoader
import clicks.BackClickListener
import base.BaseFragment
import base.SearchResultListener
import orchestration.BasketOrchestrator

class ProductSearchFragment : BaseFragment(), TextWatcher {

    /**
     * Both this loader and basketOrchestrator are passed to the adapter in onCreate, so they must
     * be assigned before onCreate runs, or the lateinit access throws.
     */
    lateinit var imageSequentialLoader: ImageSequentialLoader
    lateinit var basketOrchestrator: BasketOrchestrator
    /**
     * A Main-dispatcher scope with a SupervisorJob, so one failed child does not cancel the
     * others; it is handed to the adapter and hosts every debounce job.
     */
    private val coroutineScope = MainScope()
    /**
     * Taken from the arguments; when absent, the analytics event sends an empty string instead.
     */
    private var initiatedFrom: String? = null
    private lateinit var binding: FragmentProductSearchBinding
    private lateinit var adapter: ProductSearchAdapter
    private var keywordLength = 0
    private val viewModel by viewModels<ProductSearchViewModel>()
    private val pantryViewModel by viewModels<BasketViewModel>()
    private var imagePrefetcher: Disposable? = null
    /**
     * It must be assigned before the first keyword longer than two characters settles, because the
     * debounce block calls track on it.
     */
    lateinit var appEvents: AnalyticsTracker
    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.light_gray_bg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Building the adapter here, not in onCreateView, keeps one adapter across view
        // recreations; each new RecyclerView re-attaches it.
        adapter = ProductSearchAdapter(
            requireContext(),
            coroutineScope,
            imageSequentialLoader,
            this.basketOrchestrator,
            SearchResultListener(this)
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductSearchBinding.inflate(inflater)
        arguments?.let {
            it.getString("KEYWORD")
            initiatedFrom = it.getString("INITIATED_FROM")
        }

        binding.searchLayout.apply {
            backButton.setBackgroundResource(R.drawable.icn_back_arrow)
            val searchEdit = keywordInput
            // The fragment itself is the watcher, so every edit reaches onTextChanged.
            searchEdit.addTextChangedListener(this@ProductSearchFragment)
            searchEdit.isFocusableInTouchMode = true
            searchEdit.isCursorVisible = true
            cancel.setOnClickListener(KeywordClickListener(1, searchEdit, this@ProductSearchFragment))
            backButton.setOnClickListener(BackClickListener(this@ProductSearchFragment, 10))
        }
        binding.content.productList.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        binding.content.productList.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        // The pending keyword read and the current search end with the view; the MainScope shared
        // with the adapter created in onCreate stays alive until onDestroy.
        debounceJob?.cancel()
        searchJob?.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This cancels pending debounce blocks and anything the adapter launched on the shared
        // scope.
        coroutineScope.cancel()
        super.onDestroy()
    }


    override fun onPause() {
        imagePrefetcher?.dispose()
        basketOrchestrator.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.searchLayout.apply {
            val searchEdit = keywordInput
            // Posting runs the focus request from the field's message queue after onResume has
            // returned, not inside it.
            searchEdit.post(FocusRunnable(23, searchEdit, this@ProductSearchFragment))
        }
    }
    /**
     * This holds only the most recent search; each new qualifying keyword, and an emptied field,
     * cancels it first.
     */
    var searchJob : Job? = null
    private var debounceJob: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val etSearch = binding.searchLayout.keywordInput

        // The cancel button reacts at once on every edit, unlike the search, which waits for the
        // debounce.
        if (etSearch.text?.length!! > 0) {
            ViewUtils.show(binding.searchLayout.cancel)
        } else ViewUtils.hide(binding.searchLayout.cancel)

        // Waits 700 ms before reading the keyword, then searches for it
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            // Each keystroke cancels the previous delayed read, so a burst of typing runs one
            // block, reading whatever text is current 700 ms after the last change.
            delay(700)
            val currentKeyword = etSearch.text.toString()
            // Three bands apply: "abc" (3) searches, "" clears, and "ab" (2) matches neither
            // branch, so the previous results and shimmer state stay as they were.
            if (currentKeyword.length > 2) {
                binding.content.productList.setShimmerLayout(R.layout.vh_sub_product_linear_shimmer)
                binding.content.productList.showShimmer()
                val initiatedFrom = initiatedFrom ?: ""
                val eventProperties = hashMapOf<String, String>(
                    "BCA_SearchKeyword" to currentKeyword,
                    "BCA_SearchInitiatedFrom" to initiatedFrom
                )
                appEvents.track(AnalyticsEvent("search_initiated", eventProperties))
                // A fresh scope is built per search, so cancelling coroutineScope in onDestroy
                // does not reach an already started searchJob; only the explicit searchJob cancel
                // in onDestroyView does.
                val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
                searchJob?.cancel()
                // The old results are dropped before the new search starts, so earlier matches are
                // not shown beneath the new shimmer.
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                searchJob = scope.launch {
                  fetchSearchResults(this@ProductSearchFragment,currentKeyword)
                }
            } else if (currentKeyword.isEmpty()) {
                // With the field emptied, the loading and empty-state views are hidden and any
                // running search is abandoned, so late results cannot refill the cleared list.
                hideLoadingShimmer()
                ViewUtils.hide(binding.emptyLayout.root)
                searchJob?.cancel()
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    private fun hideLoadingShimmer() {
        // The shimmer layout is set before it is hidden, the same layout the search branch sets
        // before showing it.
        binding.content.productList.setShimmerLayout(R.layout.vh_sub_product_linear_shimmer)
        binding.content.productList.hideShimmer()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }




}
