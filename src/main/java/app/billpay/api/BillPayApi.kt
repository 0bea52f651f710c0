/*
 * Retrofit service for bill payment: paying a bill, listing billers, paging through transaction
 * history, an inquiry by biller and consumer number, and transaction analytics. Each call is a
 * suspend function that returns Response. A non-success HTTP code therefore comes back as a
 * response for the caller to inspect rather than as a thrown error, while network failures still
 * throw.
 */
package app.billpay.api

import com.tech.bazaar.billpayment.data.source.remote.analytics.response.BillAnalyticsResponseDto
import com.tech.bazaar.billpayment.data.source.remote.selnoRel.response.SelnoRelResponseDto
import com.tech.bazaar.billpayment.data.source.remote.billhistory.response.BillHistoryResponseModel
import com.tech.bazaar.billpayment.data.source.remote.talvavel.response.GetBillProvidersResponseModel
import com.tech.bazaar.billpayment.data.source.remote.payment.request.BillPayRequestDto
import com.tech.bazaar.billpayment.data.source.remote.payment.response.BillPayResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BillPayApi {

    /**
     * The leading slash resolves each path against the host root, so any path in the base URL is
     * dropped.
     */
    @POST("/v1/bill/payment")
    suspend fun payBill(@Body billPayRequestDto: BillPayRequestDto): Response<BillPayResponseDto>

    @GET("/v1/bill/payment/billers")
    suspend fun getBillProviders(): Response<GetBillProvidersResponseModel>

    @GET("/v1/bill/payment/transaction/all")
    suspend fun getBillHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Response<BillHistoryResponseModel>

    /**
     * Retrofit URL-encodes both values into their path segments.
     */
    @GET("/v1/bill/payment/inquiry/{billerId}/{consumerNumber}")
    suspend fun getSelnoRel(
        @Path("billerId") billerId: String,
        @Path("consumerNumber") consumerNumber: String,
    ): Response<SelnoRelResponseDto>

    @GET("/v1/bill/payment/transaction/analytics")
    suspend fun getBillAnalytics(): Response<BillAnalyticsResponseDto>

}
