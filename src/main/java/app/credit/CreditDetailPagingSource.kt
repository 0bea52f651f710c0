/*
 * Loads credit transaction records from the lending API in pages of 15, keyed by a zero-based page
 * number and filtered by the given statuses. load turns a successful response that has a body into
 * a page. An unsuccessful response or a null body is thrown as HttpException and, like
 * IOException, returned as LoadResult.Error, while any other exception propagates. getRefreshKey
 * picks the page nearest the anchor position to reload.
 */
package app.credit

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.LendingApi
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import retrofit2.HttpException
import java.io.IOException

class CreditDetailPagingSource(
    private val api: LendingApi,
    private val filters: List<String>
) : PagingSource<Int, GalvedorDetailModel>() {

    override fun getRefreshKey(state: PagingState<Int, GalvedorDetailModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            // The key is the page after the previous key or else the page before the next key:
            // prevKey 2 gives 3, and page 0 (no prevKey, nextKey 1) gives 0.
            closestPage?.prevKey?.plus(1)
                ?: closestPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GalvedorDetailModel> {
        val page = params.key ?: 0

        return try {
            val response = api.getLendingTransactions(pageNumber = page, pageSize = 15, statuses = filters)
            val creditResponse = response.body()

            if (response.isSuccessful && creditResponse != null) {
                val creditData = creditResponse.body

                val prevKey = if (page > 0) page - 1 else null
                // a full page means more entries may follow
                val nextKey = if (creditData != null && creditData.isNotEmpty() && creditData.size == 15) page + 1 else null

                LoadResult.Page(
                    data = creditData.orEmpty(),
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } else {
                throw HttpException(response)
            }
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (httpException: HttpException) {
            LoadResult.Error(httpException)
        }
    }

}
