/*
 * Serves biller data from a local cache and refreshes that cache from a remote bill-pay API.
 * Remote calls are wrapped in ApiResult, with HTTP, response and network failures each turned into
 * an Error. A successful fetch replaces the cached rows, and the result is then read back from the
 * local source and mapped into TalvaVelDetail. getProviders chains the refresh and the category
 * lookup, so a remote error stops it before the cache is read.
 */
package talvavel

import app.billpay.api.BillPayApi
import app.talvavel.TalvaVelLocalDataSourceImpl
import app.billpayment.mapper.toBillers
import app.billpayment.mapper.toTalvaVelDetails
import app.core.ApiHolder
import errors.ErrorMapper
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import network.ApiResult
import retrofit2.HttpException
import java.io.IOException

class TalvaVelRepositoryImpl(
    private val localDataSource: TalvaVelLocalDataSourceImpl,
    private val remoteApi: ApiHolder,
    private val errorParser: ErrorMapper
) {
    suspend fun getTalvaVelById(providerId: String): ApiResult<TalvaVelDetail> {
        return when (val result = localDataSource.getTalvaVel(providerId)) {

            is ApiResult.Success -> {
                // A cached biller is copied field by field into a TalvaVelDetail, with billerId
                // becoming id. An error from the local source is returned unchanged.
                ApiResult.Success(
                    TalvaVelDetail(
                        id = result.data.billerId,
                        name = result.data.name,
                        companyCode = result.data.companyCode,
                        category = result.data.category,
                        crnLabel = result.data.crnLabel,
                        crnLength = result.data.crnLength,
                        logo = result.data.logo,
                        helperImage = result.data.helperImage,
                        commission = result.data.commission,
                        commissionType = result.data.commissionType,
                        serviceFee = result.data.serviceFee
                    )
                )
            }
            is ApiResult.Error -> result
        }
    }

    suspend fun getTalvaVelCategoryById(providerId: String): ApiResult<List<TalvaVelDetail>> {
        return when (val result = localDataSource.getBillProvidersByCategoryId(providerId)) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data.toTalvaVelDetails())
            }

            is ApiResult.Error -> result
        }
    }

    suspend fun getTalvaVelFromRemote(): ApiResult<List<Biller>> {
        try {
            // The held api is cast to BillPayApi, so the holder must carry that type.
            val response =
                (remoteApi.api as BillPayApi).getBillProviders()

            val body = response.body()

            if (response.isSuccessful && body != null) {
                // A successful response whose inner list is null yields an empty list, not an
                // error.
                return ApiResult.Success((body.body ?: listOf()).toBillers())
            }

            // A failed response or a null body is parsed from the error body. A code that is not
            // numeric becomes -1.
            val e = errorParser.parse(response.errorBody())
            return ApiResult.Error(
                message = e.message,
                code = e.code.toIntOrNull() ?: -1,
            )
        } catch (e: HttpException) {
            return ApiResult.Error(
                e.message.toString(),
                e.code(),
            )
        } catch (e: IOException) {
            // Network failures are reported with code 100, and with an empty message when none is
            // given.
            return ApiResult.Error(e.localizedMessage?.toString() ?: "", 100)
        }
    }

    suspend fun getBillProviders(): ApiResult<List<TalvaVelDetail>> {

        when (val result = getTalvaVelFromRemote()) {
            is ApiResult.Success -> {
                val list = result.data
                // Clear the cache first, then store the freshly fetched billers
                coroutineScope {
                    launch {
                        localDataSource.localDataSource.clearCache()
                    }.join()
                    // Insert is launched only after the clear job completes, so clearAll
                    // cannot wipe the new rows.
                    launch {
                        localDataSource.localDataSource.saveAllBills(list)
                    }
                }
            }

            is ApiResult.Error -> {
                return result
            }
        }

        // This line is reached on success only after coroutineScope has waited for both the clear
        // and save jobs, so the local read sees the newly saved billers rather than the fetched
        // list directly.
        return getBillProvidersFromLocal()
    }

    /**
     * The billers of a category: the cache is refreshed from the remote list first; a remote error
     * is returned as it is.
     */
    suspend fun getProviders(categoryId: String): ApiResult<List<TalvaVelDetail>> =
        when (val result = getBillProviders()) {
            is ApiResult.Success -> getTalvaVelCategoryById(categoryId)
            is ApiResult.Error -> result
        }

    /**
     * Reads all cached billers and maps them with toTalvaVelDetails. A local error passes through
     * as it is.
     */
    suspend fun getBillProvidersFromLocal(): ApiResult<List<TalvaVelDetail>> {
        return when (val result = localDataSource.getBillProviders()) {
            is ApiResult.Success -> {
                ApiResult.Success(result.data.toTalvaVelDetails())
            }

            is ApiResult.Error -> result
        }
    }
}
