/*
 * Converts bill-payment data between remote responses, cached rows and domain objects. Biller
 * providers take two steps: toBillers turns the remote provider list into cached Biller rows, and
 * toTalvaVelDetails turns those rows into domain details. Inquiry, payment and history responses
 * are each mapped in one step. In all three, the consumer name passes through trimSpecialAsSpace
 * and the other fields are copied as received. The list functions keep input order and return a
 * new ArrayList.
 */
package app.billpayment.mapper

import app.bills.history.BillHistory
import billpayment.BillPay
import app.text.trimSpecialAsSpace
import com.tech.bazaar.billpayment.data.source.local.cache.selnoRel.entity.InquiredBill
import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller
import com.tech.bazaar.billpayment.data.source.remote.selnoRel.response.SelnoRelResponseDto
import com.tech.bazaar.billpayment.data.source.remote.billhistory.response.BillHistoryResponseModel
import com.tech.bazaar.billpayment.data.source.remote.talvavel.response.BillProvidersData
import com.tech.bazaar.billpayment.data.source.remote.payment.response.BillPayResponseDto
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import java.util.ArrayList

/**
 * The cached billerId becomes the detail's id; every other field keeps its name and value.
 */
fun List<Biller>.toTalvaVelDetails(): ArrayList<TalvaVelDetail>{
    return map { item ->
        TalvaVelDetail(
            id = item.billerId,
            name = item.name,
            companyCode = item.companyCode,
            category = item.category,
            crnLabel = item.crnLabel,
            crnLength = item.crnLength,
            logo = item.logo,
            helperImage = item.helperImage,
            commission = item.commission,
            commissionType = item.commissionType,
            serviceFee = item.serviceFee
        )
    }.toCollection(ArrayList())
}

/**
 * Biller is built from positional arguments, so they must stay in the constructor's parameter
 * order; reordering either side can swap two values of the same type without any compile error.
 */
fun List<BillProvidersData>.toBillers(): ArrayList<Biller> {
    return map { item ->
        Biller(
            item.id,
            item.name,
            item.companyCode,
            item.category,
            item.crnLabel,
            item.crnLength,
            item.logo,
            item.helperImage,
            item.commission,
            item.commissionType,
            item.serviceFee
        )
    }.toCollection(ArrayList())
}

/**
 * The response's billerId is stored as inquiredBillId, and the remaining fields keep their names.
 */
fun SelnoRelResponseDto.SelnoRelResponse.toInquiredBill() : InquiredBill{
    return InquiredBill(
        inquiredBillId = billerId,
        consumerNumber = consumerNumber,
        consumerName = trimSpecialAsSpace(consumerName),
        status = status,
        billingMonth = billingMonth,
        dueDate = dueDate,
        amountWithinDueDate = amountWithinDueDate,
        amountAfterDueDate = amountAfterDueDate

    )
}

/**
 * Only the consumer details, amount and transaction number are kept from the payment response.
 */
fun BillPayResponseDto.BillPayResponse.toBillPayResult() : BillPay{
    return BillPay(
        consumerNumber = consumerNumber,
        consumerName = trimSpecialAsSpace(consumerName),
        amount = amount,
        transactionNumber = transactionNumber

    )
}

/**
 * createdAt from the response becomes timestamp; id and the other fields are copied unchanged.
 */
fun List<BillHistoryResponseModel.BillHistoryResponse>.toBillHistoryItems(): ArrayList<BillHistory> {
    return map { item ->
        BillHistory(
            id = item.id,
            billerId = item.billerId,
            consumerName = trimSpecialAsSpace(item.consumerName),
            consumerNumber = item.consumerNumber,
            transactionNumber = item.transactionNumber,
            amount = item.amount,
            profit = item.profit,
            billerName = item.billerName,
            timestamp = item.createdAt
        )
    }.toCollection(ArrayList())
}
