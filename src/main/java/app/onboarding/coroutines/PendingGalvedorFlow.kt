/*
 * Gives the pending credit screen a flow whose pages are rewritten as they are collected, with
 * nothing running until collect is called.
 */
package app.onboarding.coroutines

import androidx.paging.PagingData
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import com.tech.bazaar.onboarding.viewmodel.CreditDetailPendingViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream so every page passes through PendingGalvedorCollector before reaching the
 * collector.
 */
class PendingGalvedorFlow(
    private val upstream: Flow<PagingData<GalvedorDetailModel>>,
    private val viewModel: CreditDetailPendingViewModel
) : Flow<PagingData<GalvedorDetailModel>> {
    /**
     * A new collector is built on each collect call, so every collection gets its own wrapper
     * around the caller's collector.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<GalvedorDetailModel>>) {
        upstream.collect(
            PendingGalvedorCollector(
                collector,
                viewModel
            ),
        )
    }
}
