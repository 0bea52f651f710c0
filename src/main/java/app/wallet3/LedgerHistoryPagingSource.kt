package app.wallet3

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tech.bazaar.shared.wallet.data.model.LedgerHistoryItem
import network.connectivity.ApiResult
import wallet2.WalletApi

/**
 * PagingSource for loading ledger statement history with pagination support.
 * 
 * This class handles paginated loading of ledger entries from the wallet API,
 * converting raw API response data into domain models for consumption by the UI layer.
 * 
 * **Key Responsibilities:**
 * - Load paginated ledger data from [WalletApi]
 * - Map API response DTOs to domain models ([LedgerHistoryItem])
 * - Handle pagination logic (next/previous page keys)
 * - Convert API errors to the Paging library's LoadResult format
 * 
 * @property repository The WalletApi instance used to fetch statement data
 * @property pageSize The number of items to load per page (15)
 * 
 * @see PagingSource Paging Library's base PagingSource class
 * @see LedgerHistoryItem Domain model representing a single ledger entry
 * @see WalletApi Interface providing the getStatement method
 */
class LedgerHistoryPagingSource(
    private val repository: WalletApi
) : PagingSource<Int, LedgerHistoryItem>() {

    /**
     * Number of items to load per page.
     */
    private val pageSize = 15

    /**
     * Loads a single page of ledger history data.
     * 
     * This method is called by the Paging library when it needs to fetch more data.
     * It handles:
     * - Determining the correct page number from the load key
     * - Calling the API with appropriate pagination parameters
     * - Converting API response DTOs to domain models
     * - Calculating next/previous page keys for pagination
     * - Error handling and conversion to LoadResult format
     * 
     * **Pagination Logic:**
     * - `prevKey`: Current page - 1 (null if on first page)
     * - `nextKey`: Current page + 1 (null unless the current page has exactly pageSize items)
     * 
     * This indicates to the Paging library when there's more data available.
     * 
     * @param params Contains the key (page number) and load parameters for this request
     * @return LoadResult.Page with the loaded page data, or LoadResult.Error on error
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LedgerHistoryItem> {
        // A missing key means the initial load, so it starts at page 0; a refresh key from
        // getRefreshKey is used as a page number here.
        val page = params.key ?: 0
        
        // The API is called with the page index and pageSize; a Failure with no throwable is still
        // reported as an error, with an empty message.
        return when (
            val networkResponse = repository.getStatement(
                page = page,
                pageSize = pageSize
            )
        ) {
            is ApiResult.Success -> {
                // Page 0 has no previous key, so the list never pages backwards past the start.
                val prevKey = if (page > 0) page - 1 else null
                
                // A null responseData or ledgerList yields an empty page rather than an error,
                // which also ends paging.
                val data = networkResponse.data.let {
                    val dateResponseData = it.responseData
                    dateResponseData?.ledgerList?.map { entity ->
                        LedgerHistoryItem(
                            date = entity.date,
                            walletId = entity.walletId,
                            transactionId = entity.transactionId,
                            amount = entity.amount,
                            entryType = entity.entryType,
                            transactionType = entity.transactionType,
                            reason = entity.reason
                        )
                    }.orEmpty()
                }
                
                // A short page is taken as the last one, so paging stops. When the total is an
                // exact multiple of 15, e.g. 30 entries, page 1 is full and one extra request
                // returns an empty page before paging ends.
                val nextKey = if (data.isEmpty() || data.size != pageSize) null else page + 1
                LoadResult.Page(
                    data = data,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
            is ApiResult.Failure -> LoadResult.Error(networkResponse.exception ?: Throwable(""))
        }
    }

    /**
     * Determines the refresh key when the user pulls to refresh or data is invalidated.
     * 
     * Returns the page number of the page closest to the anchor position in the current state.
     * 
     * @param state The current PagingState containing loaded pages and anchor position
     * @return The page number closest to the anchor position, or null if there is none
     */
    override fun getRefreshKey(state: PagingState<Int, LedgerHistoryItem>): Int? {
        // The anchor is an item position, so it is mapped to the page that holds it, since load
        // treats the key as a page. With 15 items per page, anchor 20 requests page 1.
        return state.anchorPosition?.let { anchor ->
            val closestPage = state.closestPageToPosition(anchor)
            closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
        }
    }
}
