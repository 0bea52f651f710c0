/*
 * Serializable ledger entry whose entry type decides the sign shown before its amount text.
 */
package com.tech.bazaar.shared.wallet.domain.model

import com.tech.bazaar.shared.wallet.data.model.GetLedgerHistoryResponseModel
import kotlinx.serialization.Serializable
import app.benefit.BenefitType as TransactionReason

@Serializable
data class LedgerItem(
    var isShownAll: Boolean? = false,
    val date: String,
    val amount: String,
    val entryType: String,
    val reason: TransactionReason,
    val transactionType: GetLedgerHistoryResponseModel.TransactionType?
) {
    fun isCredit(): Boolean = entryType == "CREDIT"

    /**
     * Amount "50" gives "+ 50" only for exactly "CREDIT"; any other type, even "credit", gives "-
     * 50".
     */
    val amountText: String
        get() = if (isCredit()) "+ $amount" else "- $amount"
}
