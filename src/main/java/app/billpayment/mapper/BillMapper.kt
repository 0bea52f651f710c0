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
 * Straight field copy from cached Biller entities to domain details, order preserved; an empty
 * list gives an empty ArrayList.
 */
fun List<Biller>.toTalvaVelDetails(): ArrayList<TalvaVelDetail>{
    return map { item ->
        TalvaVelDetail(
            name = item.name,
            image = item.image,
            billerId = item.billerId,
            currency = item.currency,
            billerCategoryName = item.billerCategoryName,
            billerCategoryId = item.billerCategoryId,
            billerMode = item.billerMode,
            billerTemplateId = item.billerTemplateId,
            paymentPeriod = item.paymentPeriod,
            lastPayment = item.lastPayment,
            branchCode = item.branchCode
        )
    }.toCollection(ArrayList())
}

/**
 * Biller is built positionally, so argument order must follow its constructor exactly; swapping
 * two same-typed fields here would compile and silently store values in the wrong columns.
 */
fun List<BillProvidersData>.toBillers(): ArrayList<Biller> {
    return map { item ->
        Biller(
            item.aliasName,
            item.paymentPeriod,
            item.lastPayment,
            item.billerMode,
            item.branchCode,
            item.image,
            item.alias,
            item.name,
            item.billerId,
            item.commissionValue,
            item.commissionType
        )
    }.toCollection(ArrayList())
}

/**
 * Only the mobile value is normalised with trimSpecialAsSpace; all other inquiry fields are stored
 * unchanged.
 */
fun SelnoRelResponseDto.SelnoRelResponse.toInquiredBill() : InquiredBill{
    return InquiredBill(
        id = id,
        name = name,
        mobile = trimSpecialAsSpace(mobile),
        billNumber = billNumber,
        paymentPeriod = paymentPeriod,
        lastPayment = lastPayment,
        amount = amount,
        commission = commission

    )
}

/**
 * The bill name is normalised with trimSpecialAsSpace while mobile is passed through unchanged.
 */
fun BillPayResponseDto.BillPayResponse.toBillPayResult() : BillPay{
    return BillPay(
        mobile = mobile,
        bill = trimSpecialAsSpace(bill),
        billNumber = billNumber,
        amount = amount

    )
}

/**
 * The bill text is normalised with trimSpecialAsSpace the same way as in the payment result, so
 * history and payment screens show matching bill names.
 */
fun List<BillHistoryResponseModel.BillHistoryResponse>.toBillHistoryItems(): ArrayList<BillHistory> {
    return map { item ->
        BillHistory(
            orderId = item.orderId,
            orderNo = item.orderNo,
            bill = trimSpecialAsSpace(item.bill),
            alias = item.alias,
            billNo = item.billNo,
            amount = item.amount,
            status = item.status,
            desc = item.desc,
            orderDate = item.orderDate
        )
    }.toCollection(ArrayList())
}
