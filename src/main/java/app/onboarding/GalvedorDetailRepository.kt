/*
 * Exposes paged detail models as a Flow: the Pager loads 15 items per page and calls the factory
 * for a fresh CreditDetailPagingSource over the same service and query parameters whenever it
 * needs a new source.
 */
package app.onboarding

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.LendingApi
import app.credit.CreditDetailPagingSource
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import kotlinx.coroutines.flow.Flow

class GalvedorDetailRepository(
    val service: LendingApi
) {
    fun fetchGalvedorDetails(queryParams: List<String>): Flow<PagingData<GalvedorDetailModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 15
            ),
            pagingSourceFactory = { CreditDetailPagingSource(service, queryParams) }
        ).flow
    }
}
