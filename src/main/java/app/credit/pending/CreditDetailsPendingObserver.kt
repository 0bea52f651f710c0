/*
 * Loads pending and confirmed detail pages for the credit pending screen and feeds them to the
 * fragment's adapter. invoke builds a paging flow from the view model's repository, caches it in
 * the view model scope, passes errors through two catch stages, drops repeated page data and
 * submits each new page to the adapter. collectLatest cancels an unfinished submission when newer
 * page data arrives. The toast handler calls requireContext, which throws once the fragment is
 * detached, so invoke should run in a coroutine that ends with the fragment.
 */
package app.credit.pending

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.onboarding.coroutines.PendingGalvedorErrorHandler
import app.onboarding.coroutines.PendingGalvedorFlow
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import retrofit2.HttpException
import java.io.IOException
import com.tech.bazaar.onboarding.R

class CreditDetailsPendingObserver(
    private val fragment: CreditDetailPendingFragment
) {

    suspend fun invoke() {

        val viewModel = fragment.creditDetailPendingViewModel

        // cachedIn shares the loaded pages with every collector of this flow until the view model
        // scope is cancelled; each invoke builds a new flow, with its own cache.
        val pagingFlow =
            PendingGalvedorFlow(
                viewModel.repository.fetchGalvedorDetails(
                    arrayListOf(
                        "PENDING",
                        "CONFIRMED"
                    )
                ),
                viewModel
            )
                .cachedIn(viewModel.viewModelScope)

        // The first catch receives upstream failures; the second sees only exceptions thrown
        // inside the first handler, so a toast appears only when that handler throws. Neither
        // catches failures raised by the adapter downstream.
        pagingFlow
            .catch { PendingGalvedorErrorHandler(this as FlowCollector<Any?>, it) }
            .catch { error ->
                BundleErrorToastHandler(fragment).handle(error)
            }
            .distinctUntilChanged()
            .collectLatest(CreditAdapterCollector(fragment)::collect)

    }

    class CreditAdapterCollector(
        private val fragment: CreditDetailPendingFragment
    ) {
        /**
         * submitData suspends while it consumes this page data, and collectLatest cancels it when
         * a newer value arrives.
         */
        suspend fun collect(item: PagingData<GalvedorDetailModel>) {
            fragment.adapter.submitData(item)
        }

    }

    class BundleErrorToastHandler(
        private val fragment: Fragment
    ) {

        fun handle(error: Throwable) {
            // Any other throwable shows no toast.
            when (error) {

                is IOException -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is HttpException -> {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
