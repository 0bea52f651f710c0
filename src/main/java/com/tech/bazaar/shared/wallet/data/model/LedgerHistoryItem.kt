/*
 * Holds one wallet ledger entry and derives its BenefitType category once, at construction. A
 * payment-reversal transaction type takes precedence over the reason. Otherwise the reason is
 * mapped to a BenefitType, and a missing reason falls back to BAZAAR_COINS.
 */
package com.tech.bazaar.shared.wallet.data.model

import app.benefit.BenefitType

data class LedgerHistoryItem(
    val date: String,
    val walletId: String,
    val transactionId: String,
    val amount: Double,
    val entryType: String,
    val transactionType: GetLedgerHistoryResponseModel.TransactionType?,
    val reason: GetLedgerHistoryResponseModel.Reason?,
) {
    /**
     * Declared in the class body, so category is not part of equals, hashCode, toString or copy.
     * Checked first, so a reversal with reason PROMO_COINS still yields REFUND.
     */
    val category: BenefitType = if (transactionType == GetLedgerHistoryResponseModel.TransactionType.ORDER_PAYMENT_REVERSAL)
        BenefitType.REFUND
    else
        reason?.let {
            // Any reason not listed here falls to the else branch and becomes
            // PROFILE_VERIFICATION.
            when (it) {
                GetLedgerHistoryResponseModel.Reason.BAZAAR_SE_TOHFA -> BenefitType.GIFT
                GetLedgerHistoryResponseModel.Reason.PAIYYA -> BenefitType.GAME_WHEEL
                GetLedgerHistoryResponseModel.Reason.CARE_COINS -> BenefitType.CARE
                GetLedgerHistoryResponseModel.Reason.DISCOUNT_COINS -> BenefitType.DISCOUNT
                GetLedgerHistoryResponseModel.Reason.PROFILE_UPDATE -> BenefitType.PROFILE_VERIFICATION
                GetLedgerHistoryResponseModel.Reason.INAAM_BAZAAR -> BenefitType.INAAM_BAZAAR
                GetLedgerHistoryResponseModel.Reason.COINS -> BenefitType.BAZAAR_COINS
                GetLedgerHistoryResponseModel.Reason.COIN_TOPUP -> BenefitType.TOP_UP
                GetLedgerHistoryResponseModel.Reason.REFERRAL_REWARD -> BenefitType.REFERRAL
                GetLedgerHistoryResponseModel.Reason.PROMO_COINS -> BenefitType.PROMOTION
                else -> BenefitType.PROFILE_VERIFICATION
            }
        } ?: BenefitType.BAZAAR_COINS
}
