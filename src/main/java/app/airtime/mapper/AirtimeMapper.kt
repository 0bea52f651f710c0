package app.airtime.mapper

import app.transaction.TransactionHistory
import app.util.AppUtils
import com.tech.bazaar.airtime.data.remote.source.airtime.model.GetTelcoConfigurationResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.PackageInfoResponseModel
import com.tech.bazaar.airtime.data.remote.source.airtime.model.TransactionHistoryResponseModel
import com.tech.bazaar.airtime.domain.entity.packages.PackageDetails
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import java.util.ArrayList
import java.util.UUID

/**
 * Maps each response entry to a PackageInfo in the same order; an empty list yields an empty
 * ArrayList. Every field is copied as is, so nulls from the response pass straight through.
 */
fun List<PackageInfoResponseModel.PackageInfoResponseDataModel>.toPackageInfos(): ArrayList<PackageInfo> {
    return map { item ->
        PackageInfo(
            title = item.title,
            name = item.name,
            listingName = item.listingName,
            validity = item.validity,
            validityUnit = item.validityUnit,
            details = item.details?.let {
                // Details are built only when the response carries them; a missing details block
                // leaves the package with null details rather than an empty PackageDetails.
                PackageDetails(
                    total = it.total,
                    voice = it.voice,
                    sms = it.sms,
                    data = it.data
                )
            },
            minRetailPrice = item.minRetailPrice,
            discountType = item.discountType,
            discountValue = item.discountValue,
            discountRetailPrice = item.discountRetailPrice,
            retailPrice = item.retailPrice,
            packageCode = item.packageCode,
            packageType = item.packageType
        )
    }.toCollection(ArrayList())
}


/**
 * Each call assigns a fresh random id, so the same telco entry mapped twice gets two different
 * ids; ids cannot be used to match configs across separate loads.
 */
fun List<GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel>.toTelcoConfigs(): ArrayList<TelcoConfig> {
    return map {
        TelcoConfig(
            id = UUID.randomUUID().toString(),
            title = it.title,
            image = it.image,
            service = it.service,
            utility = it.utility,
            alt = it.alt,
            opCode = it.opCode,
            provider = it.provider,
            providerType = it.providerType,
            staticRetailPrice = it.staticRetailPrice
        )
    }.toCollection(ArrayList())

}


/**
 * Converts history entries while keeping the original orderDate string untouched alongside a
 * derived display header.
 */
fun List<TransactionHistoryResponseModel.TransactionHistoryDto>.toTransactionHistory(): ArrayList<TransactionHistory> {
    return map {
        // Parsing may fail and return null; in that case header stays null instead of throwing,
        // and the raw orderDate is still kept.
        val parsedDate = AppUtils.parseIsoDateTime(it.orderDate)
        // Header is the parsed date formatted with an ordinal day and the "MMM, yy" pattern, then
        // upper-cased, so a month name like "Mar" appears as "MAR".
        TransactionHistory(
            orderId = it.orderId,
            orderNo = it.orderNo,
            title = it.title,
            amount = it.amount,
            desc = it.desc,
            orderDate = it.orderDate,
            status = it.status,
            header =  parsedDate?.let { date -> AppUtils.formatDateWithOrdinal(date, "MMM, yy").uppercase() }
        )
    }.toCollection(ArrayList())
}
