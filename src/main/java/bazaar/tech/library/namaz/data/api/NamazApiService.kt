/*
 * Declares two Retrofit GET requests to the same path built from ApiEndpoints, with the same query
 * parameters and defaults. getNamazTiming suspends and returns the parsed NamazResponse<Namaz>,
 * while getNamazTimingSync returns a Call that the caller must execute or enqueue itself.
 */
package bazaar.tech.library.namaz.data.api

import bazaar.tech.library.namaz.data.dto.Namaz
import bazaar.tech.library.namaz.data.dto.common.NamazResponse

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface NamazApiService {
    /**
     * A default is sent when the caller omits that argument, and a null city leaves the city query
     * parameter out.
     */
    @GET(ApiEndpoints.API_VERSION + ApiEndpoints.CALENDER_BY_CITY)
    suspend fun getNamazTiming(
        @Query("city") city: String? = "Karachi",
        @Query("country") country: String = "PK",
        @Query("method") method: Int = 1,
        @Query("school") school: Int = 1,
        @Query("month") month: Int = 4,
        @Query("year") year: Int = 2021
    ): NamazResponse<Namaz>

    @GET(ApiEndpoints.API_VERSION + ApiEndpoints.CALENDER_BY_CITY)
    fun getNamazTimingSync(
        @Query("city") city: String? = "Karachi",
        @Query("country") country: String = "PK",
        @Query("method") method: Int = 1,
        @Query("school") school: Int = 1,
        @Query("month") month: Int = 4,
        @Query("year") year: Int = 2021
    ): Call<NamazResponse<Namaz>>
}
