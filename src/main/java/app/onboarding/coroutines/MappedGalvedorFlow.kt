/*
 * Adapts an untyped upstream flow by choosing, from the integer kind, which collector wraps the
 * downstream, so one class serves both paged paid galvedor lists and basket refresh results.
 */
package app.onboarding.coroutines

import app.basket.ProcessBasketDataFlowCollector
import app.basket.RefreshBasketItemsUseCase
import app.basket.repository.RefreshBasketResult
import androidx.paging.PagingData
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import com.tech.bazaar.onboarding.viewmodel.CreditDetailPaidViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class MappedGalvedorFlow(
    private val mapResult: Flow<*>,
    private val channel: Any?,
    private val cardDetails: Int): Flow<Any?>
{
    public override suspend fun collect(collector: FlowCollector<Any?>)
    {
        // kind 0 maps paid galvedor pages, any other kind maps basket data
        when(this.cardDetails)
        {
            // The unchecked casts need mapResult and channel to match the kind: kind 0 needs a
            // paging flow and a CreditDetailPaidViewModel, and a mismatch throws
            // ClassCastException when collection starts.
            0 -> { (this.mapResult as Flow<PagingData<GalvedorDetailModel>>).collect(PaidGalvedorListCollector (collector, channel as CreditDetailPaidViewModel)) }
            else -> { (this.mapResult as Flow<RefreshBasketResult>).collect(ProcessBasketDataFlowCollector(collector, channel as RefreshBasketItemsUseCase)) }
        }
    }
}
