package app.airtime.packages

import app.airtime.api.AirtimeApi
import app.airtime.mapper.AirtimeMapper
import app.core.error.ErrorMapper
import app.network.factory.ResultFactory
import app.network.result.ApiResult
import airtime.AirtimeResponseState
import airtime.AirtimeResponseStateModel
import app.telco.model.TelcoProvider

import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageRequestDTO
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.common.network.NoConnectivityException

import java.io.IOException

class AirtimePackageUseCaseImpl(
    private val remoteSource: AirtimeApi,
    private val errorMapper: ErrorMapper
) {

    suspend fun getTelcoPackages(telcoProvider: TelcoProvider): ApiResult<List<PackageInfo>> =
        try {
            val framework = remoteSource.connection

            val response = framework.api.getTelcoPackages(telcoProvider = telcoProvider)

            if (response.status.isSuccessful() && response.body?.responseData != null) {
                val mapped = AirtimeMapper.toPackageInfos(response.body.responseData)
                ApiResult.SuccessResult(data = mapped)
            } else {
                val errorResponse = errorMapper.toErrorResponse(response.error)
                ApiResult.ErrorResult(
                    message = errorResponse.message,
                    code = response.status.code
                )
            }
        } catch (e: IOException) {
            if (e is NoConnectivityException) {
                ApiResult.EmptyResult()
            } else {
                ApiResult.ErrorResult(message = e.localizedMessage ?: "")
            }
        }

    suspend fun initiatePackages(
        transactionId: String,
        serviceNumber: String,
        packageInfo: PackageInfo
    ): ApiResult<AirtimeResponseStateModel> =
        try {
            val payload = PackageRequestDTO(
                telcoName = packageInfo.telcoId,
                packageName = packageInfo.packageId,
                serviceNumber = serviceNumber
            )

            val framework = remoteSource.connection

            val response = framework.api.purchasePackage(payload)

            if (response.status.isSuccessful()) {
                val result = ResultFactory.create(transactionId = transactionId)
                remoteSource.saveResult(value = result)

                val item = AirtimeResponseStateModel(state = AirtimeResponseState.SUCCESS)
                ApiResult.SuccessResult(data = item)
            } else {
                val error = errorMapper.toErrorResponse(response.error)

                val message = if (error.errors.isNullOrEmpty()) {
                    ""
                } else {
                    error.errors!![0]
                }

                val item = AirtimeResponseStateModel(
                    state = AirtimeResponseState.FAILURE,
                    message = message
                )
                ApiResult.ErrorResult(message = "", data = item)
            }
        } catch (e: IOException) {
            // An I/O failure while purchasing is still reported as a successful state
            val item = AirtimeResponseStateModel(state = AirtimeResponseState.SUCCESS)
            ApiResult.SuccessResult(data = item)
        }

}
