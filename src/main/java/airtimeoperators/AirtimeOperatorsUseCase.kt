/*
 * Fetches the telco configuration from the airtime API and folds a success, an HTTP error or an
 * I/O failure into one ApiResult for callers.
 */
package airtimeoperators

import airtimerepo.AirtimeRepository
import app.airtime.mapper.toTelcoConfigs
import app.network.result.ApiResult
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.common.network.NoConnectivityException
import errors.ErrorMapper
import java.io.IOException

/**
 * The telcos (operators) that airtime can be loaded on, with each one's commission and limits.
 */
class AirtimeOperatorsUseCase(
    private val repository: AirtimeRepository,
    private val errorMapper: ErrorMapper,
) {
    suspend fun fetchTelcoConfiguration(): ApiResult<ArrayList<TelcoConfig>> =
        try {
            val response = repository.connection.api.getTelcoConfiguration()
            val configs = response.body()?.responseData
            // A success needs both a successful response and non-null responseData; a successful
            // response with no data goes down the error path.
            if (response.isSuccessful && configs != null) {
                ApiResult.SuccessResult(configs.toTelcoConfigs())
            } else {
                val error = errorMapper.parse(response.errorBody())
                // The first listed error is preferred over the general message, and the HTTP code
                // is kept alongside it.
                ApiResult.ErrorResult(_message = error.errors.firstOrNull() ?: error.message, responseCode = response.code())
            }
        } catch (e: NoConnectivityException) {
            // No connectivity yields an empty result rather than an error; exceptions other than
            // these two propagate to the caller.
            ApiResult.EmptyResult()
        } catch (e: IOException) {
            ApiResult.ErrorResult(_message = e.localizedMessage ?: "")
        }
}
