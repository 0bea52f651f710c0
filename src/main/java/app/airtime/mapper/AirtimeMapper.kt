/*
 * Turns lists of remote airtime responses into domain objects: package info with optional package
 * details, telco configurations, and transaction history entries. Each function walks its list
 * once in order and builds one domain object per item by copying fields. It returns a fresh
 * ArrayList through map followed by toCollection, so an empty input gives an empty list. The
 * functions share no state and can be called in any order, but toTelcoConfigs draws a new random
 * id on every call.
 */
package app.airtime.mapper

import app.transaction.TransactionHistory
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.TransactionHistoryResponseModel
import com.tech.bazaar.airtime.domain.entity.packages.PackageDetails
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import java.util.ArrayList
import java.util.UUID

/**
 * Field names match one to one between response and entity; only the nested details object needs a
 * conversion of its own.
 */
fun List<PackageInfoResponseModel.PackageInfoResponseDataModel>.toPackageInfos(): ArrayList<PackageInfo> {
    return map { item ->
        PackageInfo(
            id = item.id,
            telcoId = item.telcoId,
            packageId = item.packageId,
            packageDescription = item.packageDescription,
            packageType = item.packageType,
            packageDetails = item.packageDetails?.let {
                // Built only when the response carries details, so a null packageDetails stays
                // null in the PackageInfo rather than becoming an empty PackageDetails.
                PackageDetails(
                    offNet = it.offNet,
                    onNet = it.onNet,
                    sms = it.sms,
                    data = it.data
                )
            },
            name = item.name,
            commission = item.commission,
            commissionType = item.commissionType,
            duration = item.duration,
            durationType = item.durationType,
            amount = item.amount,
            location = item.location
        )
    }.toCollection(ArrayList())
}


fun List<GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel>.toTelcoConfigs(): ArrayList<TelcoConfig> {
    return map {
        // The id is a random UUID rather than anything taken from the response, so mapping the
        // same telco twice yields two different ids; code that matches configs across separate
        // fetches cannot rely on id and has only telcoId to compare.
        TelcoConfig(
            id = UUID.randomUUID().toString(),
            telcoId = it.telcoId,
            name = it.name,
            status = it.status,
            commission = it.commission,
            commissionType = it.commissionType,
            minValue = it.minValue,
            maxValue = it.maxValue,
            quickValues = it.quickValues,
            isPackageAvailable = it.isPackageAvailable
        )
    }.toCollection(ArrayList())

}


/**
 * Converts history entries; the timestamp string is kept as it is and also serves as the date the
 * intro screen groups the entries by.
 */
fun List<TransactionHistoryResponseModel.TransactionHistoryDto>.toTransactionHistory(): ArrayList<TransactionHistory> {
    return map {
        TransactionHistory(
            transactionNumber = it.transactionNumber,
            telcoId = it.telcoId,
            retailorCustomerNumber = it.retailorCustomerNumber,
            amount = it.amount,
            profit = it.profit,
            timestamp = it.timestamp,
            type = it.type,
            packageName = it.packageName,
            transactionDate = it.timestamp
        )
    }.toCollection(ArrayList())
}
