/*
 * Pages the customer's past orders for Paging 3 through OrderApi: load turns each API result into
 * either a page with its neighbouring keys or a load error.
 */
package com.tech.bazaar.shared.order.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.order.remote.OrderApi
import com.tech.bazaar.shared.order.data.model.OrderHistoryResponseModel
import network.connectivity.ApiResult

/**
 * The past orders, page by page from page 0: a page shorter than [pageSize] is the last one, and a
 * failed page is the load's error.
 */
class OrderHistoryPagingSource(
    private val orderApi: OrderApi,
    private val pageSize: Int
) : PagingSource<Int, OrderHistoryResponseModel.OrderHistoryModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderHistoryResponseModel.OrderHistoryModel> {
        val page = params.key ?: 0
        // With pageSize 20, page 2 returning 20 orders gets keys 1 and 3; returning 7 orders gets
        // 1 and null, so paging stops there.
        return when (val result = orderApi.getPastOrders(page, pageSize)) {
            is ApiResult.Success -> LoadResult.Page(
                result.data,
                if (page == 0) null else page - 1,
                if (result.data.size < pageSize) null else page + 1
            )
            is ApiResult.Failure -> LoadResult.Error(result.exception ?: IllegalStateException("Failed page"))
        }
    }

    /**
     * Null makes a refresh start again from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderHistoryResponseModel.OrderHistoryModel>): Int? = null
}
