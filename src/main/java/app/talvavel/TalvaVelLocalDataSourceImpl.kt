/*
 * Reads billers from the SelnoRelStore store and wraps each outcome in ApiResult. Data becomes
 * Success, a missing single biller becomes Error 404, and any thrown exception becomes Error 600
 * with its localized message or an empty string.
 */
package app.talvavel

import app.billers.dao.SelnoRelStore
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller
import network.ApiResult

class TalvaVelLocalDataSourceImpl(val localDataSource: SelnoRelStore) {
    suspend fun getTalvaVel(providerId: String): ApiResult<Biller> {
        return try {
            val result = localDataSource.fetchBillDetails(providerId)
            if (result != null) {
                ApiResult.Success(result)
            } else {
                // Only the single-biller lookup treats null as not found; the two list lookups
                // below turn null into an empty Success instead.
                ApiResult.Error("", 404)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.localizedMessage ?: "", 600)
        }
    }

    suspend fun getBillProviders(): ApiResult<List<Biller>> {
        return try {
            val result = localDataSource.fetchPaymentHistory()
            ApiResult.Success(result ?: emptyList())
        } catch (e: Exception) {
            ApiResult.Error(e.localizedMessage ?: "", 600)
        }
    }

    suspend fun getBillProvidersByCategoryId(categoryId: String): ApiResult<List<Biller>> {
        return try {
            val result = localDataSource.updatePaymentStatus(categoryId)
            ApiResult.Success(result ?: emptyList())
        } catch (e: Exception) {
            ApiResult.Error(e.localizedMessage ?: "", 600)
        }
    }
}
