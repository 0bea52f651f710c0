/*
 * Declares the Retrofit endpoints for airtime: telco package lookup and configuration, package and
 * valretra purchases, analytics, and paged transaction history. Every call is a suspend function
 * that returns a Retrofit Response. HTTP error statuses therefore arrive as unsuccessful responses
 * that callers must check, not as thrown exceptions.
 */
package app.airtime.remote

import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.data.remote.source.airtime.model.AnalyticsResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.ValreTraRequestModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO
import com.tech.bazaar.airtime.data.remote.source.airtime.model.TransactionHistoryResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AirtimeApi {

    /**
     * Retrofit fills {telcoId} from the TelcoProvider through its string converter, which by
     * default uses toString().
     */
    @GET("/v1/airtime/telco/package/{telcoId}")
    suspend fun getPackageInfo(
        @Path("telcoId")  telcoId: TelcoProvider
    ): Response<PackageInfoResponseModel>


    /**
     * Response<Void> carries no body, so success can be judged only from the HTTP status.
     */
    @POST("/v1/airtime/transaction/package")
    suspend fun purchasePackage(@Body packageRequestDTO: PackageRequestDTO): Response<Void>

    @POST("/v1/airtime/transaction/valretra")
    suspend fun purchaseValreTra(@Body valreTraModel: ValreTraRequestModel): Response<Void>

    @GET("/v1/airtime/history/analytics")
    suspend fun getAnalytics(
    ): Response<AnalyticsResponseModel>

    @GET("/v1/airtime/telco/config")
    suspend fun getTelcoConfiguration(): Response<GetTelcoConfigurationResponseModel>

    /**
     * Paging is sent as the pageNumber and pageSize query parameters.
     */
    @GET("v1/airtime/history")
    suspend fun getTransactionHistory(
        @Query("pageNumber")pageNumber:Int,
        @Query("pageSize") pageSize:Int
    ):Response<TransactionHistoryResponseModel>
}
