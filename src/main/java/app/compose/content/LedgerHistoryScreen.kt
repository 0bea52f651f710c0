/*
 * Renders paged ledger history as a lazy list: an error banner first when the refresh load failed,
 * then one row per loaded index drawn by LedgerItemRenderer, then an error banner last when
 * loading the next page failed. Each row picks its icon and title from the entry's type, and
 * colors its amount by whether the entry is a credit. Credit entries choose their icon by reason,
 * while debit entries choose it by transaction type. The title always comes from the reason.
 */
package app.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import theme.AppColors
import com.tech.bazaar.shared.wallet.data.model.GetLedgerHistoryResponseModel.TransactionType
import com.tech.bazaar.shared.wallet.domain.model.LedgerItem
import theme.AppDimens
import theme.AppTypography
import app.benefit.BenefitType

@Composable
fun LedgerHistoryListScreen(history: LazyPagingItems<LedgerItem>) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(AppDimens.paddingSmall),
        verticalArrangement = Arrangement.spacedBy(AppDimens.paddingMedium)) {
        // Only an Error refresh state adds a banner; Loading and NotLoading add nothing, and the
        // rows that are already loaded still render below the banner.
        when (val refreshState = history.loadState.refresh) {
            is LoadState.Error -> {
                // Each item class is called from a composable lambda: a class cannot stand for a
                // composable function type itself.
                item { ErrorMessageItem(refreshState)(this) }
            }

            else -> {}
        }

        // The renderer holds the paging items, so each lazy item reads its own entry by index when
        // it is composed.
        val renderer = LedgerItemRenderer(history)
        // One lazy slot per counted entry: with 5 entries, the renderer is called for indices 0
        // through 4.
        items(history.itemCount) { renderer(this, it) }

        // The append error goes after the last row, so the banner appears where the next page
        // failed to arrive.
        when (val appendState = history.loadState.append) {
            is LoadState.Error -> {
                item { FallbackErrorMessageItem(appendState)(this) }
            }

            else -> {}
        }

    }
}

/**
 * Lays out the icon, the title and date column, and the amount in one top-aligned row, with an
 * optional divider underneath.
 */
@Composable
fun LedgerItemRow(
    modifier: Modifier = Modifier,
    item: LedgerItem,
    showDivider: Boolean = false
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(
                    id = if (item.isCredit()) {
                        when(item.reason) {
                            BenefitType.GIFT -> R.drawable.ic_bonus_gift
                            BenefitType.GAME_WHEEL -> R.drawable.ic_bonus_wheel
                            BenefitType.CARE -> R.drawable.ic_bonus_care
                            BenefitType.BAZAAR_COINS -> R.drawable.ic_bazaar_coins
                            else -> R.drawable.ic_credit_history
                        }
                    } else {
                        // Debits ignore reason when choosing an icon; TOPUP_PAYMENT and
                        // AIRTIME_PAYMENT share the mobile icon.
                        when (item.transactionType) {
                            TransactionType.COIN_EXPIRY -> R.drawable.ic_coin_expiry
                            TransactionType.TOPUP_PAYMENT -> R.drawable.ic_mobile
                            TransactionType.BILL_PAYMENT -> R.drawable.ic_bill_payment
                            TransactionType.AIRTIME_PAYMENT -> R.drawable.ic_mobile
                            // Missing or other transaction types use the generic debit icon
                            else -> R.drawable.ic_debit_history
                        }
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(AppDimens.iconSize),
            )
            Spacer(Modifier.width(AppDimens.paddingMedium))
            // The weight lets this column take the width left after the icon, spacer and amount,
            // so a long title wraps instead of pushing the amount out of view.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
            ) {
                // This when has no else branch, so adding a BenefitType value will not compile
                // until a title is added here.
                val transactionTitle = when (item.reason) {
                    // The title depends only on reason, so a credit and a debit with the same
                    // reason show the same title and differ only in icon and amount color.
                    BenefitType.PROFILE_VERIFICATION -> stringResource(R.string.profile_verification_fee)
                    BenefitType.INAAM_BAZAAR -> stringResource(R.string.wcp_reward)
                    BenefitType.BAZAAR_COINS -> stringResource(R.string.bazaar_coins)
                    BenefitType.DISCOUNT -> stringResource(R.string.merchant_discount)
                    BenefitType.CARE -> stringResource(R.string.transaction_type_room_care)
                    BenefitType.PROMOTION -> stringResource(R.string.transaction_type_promotion)
                    BenefitType.TOP_UP -> stringResource(R.string.top_up)
                    BenefitType.GIFT -> stringResource(R.string.transaction_type_bonus_voucher)
                    BenefitType.GAME_WHEEL -> stringResource(R.string.transaction_type_bonus_wheel)
                    BenefitType.REFUND -> stringResource(R.string.transaction_refunded_message)
                    BenefitType.REFERRAL -> stringResource(R.string.transaction_type_referral_program)
                }
                Text(
                    text = transactionTitle,
                    color = AppColors.TextPrimary,
                    style = AppTypography.h6
                )
                Spacer(Modifier.height(AppDimens.paddingSmall))
                // The date is shown exactly as the entry supplies it, with no formatting here.
                Text(
                    text = item.date,
                    color = AppColors.Greyscale80,
                    style = AppTypography.subtitle1
                )
            }
            // The amount color uses the same isCredit test as the icon choice, so a green amount
            // always goes with a credit icon.
            Text(
                text = item.amountText,
                style = AppTypography.h6.copy(
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.12.sp
                ),
                color = if (item.isCredit()) AppColors.SuccessGreen else AppColors.ErrorDarkRed,
            )
        }
        // The renderer turns this off for the final index, so the list never ends with a divider.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppDimens.dividerPadding),
                color = AppColors.Greyscale10,
            )
        }
    }
}
