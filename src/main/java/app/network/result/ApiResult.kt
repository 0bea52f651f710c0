/*
 * Wraps an API call's outcome as success data, an error message, or an empty, loading or list
 * state.
 */
package app.network.result

import airtime.AirtimeResponseStateModel
import java.util.ArrayList

sealed class ApiResult<T>(val data: T? = null, val message: String = "", responseCode: Int = 0) {

    class SuccessResult<T>(_data: T) : ApiResult<T>(_data)
    /**
     * When responseCode is 500, a fixed message replaces _message; any other code passes _message
     * through.
     */
    class ErrorResult<T>(_data: AirtimeResponseStateModel?= null, _message: String, responseCode: Int = 0)
        : ApiResult<T>(_data as T?, if (responseCode == 500) "Connection mai rukaawat hai, dubaara koshish karein" else _message, responseCode)
    class EmptyResult<T>() : ApiResult<T>()
    class LoadingResult<T>() : ApiResult<T>()
    class ListResult<T>(list : ArrayList<*>? =null ) : ApiResult<T>(list as T?)
}
