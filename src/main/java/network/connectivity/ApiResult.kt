/*
 * Wraps a network outcome as either Success, holding data and a ResultInfo, or Failure, holding an
 * optional exception.
 */
package network.connectivity

import com.tech.bazaar.network.api.ResultInfo

sealed interface ApiResult<out T> {
    data class Success<out T>(
        val data: T,
        val info: ResultInfo = ResultInfo()
    ) : ApiResult<T>

    data class Failure(
        val exception: Throwable? = null
    ) : ApiResult<Nothing>
}
