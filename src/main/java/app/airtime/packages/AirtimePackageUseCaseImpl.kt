/*
 * Fetches a telco's airtime packages and buys a chosen package through the repository's API
 * connection, mapping each response to an ApiResult. Both calls read remoteSource.connection
 * afresh, and both report non-successful HTTP replies by parsing the error body with ErrorMapper.
 * A successful purchase also records the package amount on the repository before it returns a
 * SUCCESS state. I/O failures are caught and turned into results, while other exceptions propagate
 * to the caller.
 */
package app.airtime.packages

import airtimerepo.AirtimeRepository
import app.airtime.mapper.toPackageInfos
import errors.ErrorMapper
import app.network.result.ApiResult
import airtime.AirtimeResponseState
import airtime.AirtimeResponseStateModel
import app.telco.model.TelcoProvider

import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.common.network.NoConnectivityException

import java.io.IOException

class AirtimePackageUseCaseImpl(
    private val remoteSource: AirtimeRepository,
    private val errorMapper: ErrorMapper
) {

    suspend fun getPackageTypes(telcoProvider: TelcoProvider): ApiResult<List<PackageInfo>> =
        try {
            val framework = remoteSource.connection

            val response = framework.api.getPackageInfo(telcoId = telcoProvider)
            // A successful reply with a null body or null responseData falls to the error branch,
            // so packages are only mapped when both are present.
            val packages = response.body()?.responseData

            if (response.isSuccessful && packages != null) {
                val mapped = packages.toPackageInfos()
                ApiResult.SuccessResult(mapped)
            } else {
                val errorResponse = errorMapper.parse(response.errorBody())
                ApiResult.ErrorResult(
                    _message = errorResponse.message,
                    responseCode = response.code()
                )
            }
        } catch (e: IOException) {
            // No connectivity gives an empty result rather than an error. Any other I/O failure
            // carries its localized message, or an empty string when there is none.
            if (e is NoConnectivityException) {
                ApiResult.EmptyResult()
            } else {
                ApiResult.ErrorResult(_message = e.localizedMessage ?: "")
            }
        }

    suspend fun initiatePackage(
        serviceNumber: String,
        networkName: String,
        packageInfo: PackageInfo
    ): ApiResult<AirtimeResponseStateModel> =
        try {
            val payload = PackageRequestDTO(
                telcoId = packageInfo.telcoId,
                packageId = packageInfo.packageId,
                phoneNumber = serviceNumber
            )

            val framework = remoteSource.connection

            val response = framework.api.purchasePackage(payload)

            if (response.isSuccessful) {
                // A package that went through is taken off the screens' wallet, as a load is.
                remoteSource.recordAmount(packageInfo.amount)

                val item = AirtimeResponseStateModel(state = AirtimeResponseState.SUCCESS)
                ApiResult.SuccessResult(item)
            } else {
                val error = errorMapper.parse(response.errorBody())

                // Only the first error string is shown: errors ["A", "B"] give the message "A",
                // while null or empty errors give "".
                val message = if (error.errors.isNullOrEmpty()) {
                    ""
                } else {
                    error.errors!![0]
                }

                val item = AirtimeResponseStateModel(
                    state = AirtimeResponseState.FAILURE,
                    message = message
                )
                // The failure detail rides in the state model, and the result's own message is
                // left empty.
                ApiResult.ErrorResult(item, "")
            }
        } catch (e: IOException) {
            // An I/O failure while purchasing is reported as a failed state
            val item = AirtimeResponseStateModel(state = AirtimeResponseState.FAILURE)
            ApiResult.ErrorResult(item, "")
        }

}
