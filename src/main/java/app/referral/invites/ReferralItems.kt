/*
 * Builds the pieces used by the invites list: an avatar-and-text item for one invite, and a
 * two-card summary of earnings and invite count. ReferralEarningsRow puts two EarningsSummary
 * cards side by side with equal weight, earned first. It passes the isReferral flag that picks
 * each card's icon and label. InviteItem derives up to two letter initials from the invitee name
 * for its avatar and shows the earnings text under the name.
 */
package app.referral.invites

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppDimens
import fonts.FontFamilyFactory
import invites.InvitesUiModel
import s1.F_2
import strings.getString
import app.ui.theme4.TextStyleSet
import app.ui.theme2.DimensionLocals
import app.ui.theme2.FontSizeDefaults

@Composable
fun InviteItem(invitesUiModel: InvitesUiModel) {
    Row(
        Modifier.padding(AppDimens.m),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.m),
        verticalAlignment = Alignment.Top
    ) {
        // Takes the first character of at most two space-separated words and keeps only letters,
        // case unchanged. For "ann marie smith" this gives "am". "ann  lee" splits into "ann", "",
        // so only "a" is kept, because the empty word maps to a space that the letter filter
        // drops.
        val initials = invitesUiModel.name.trim().split(" ").take(2)
            .map { if(it.isNotEmpty()) it[0] else ' ' }
            .filter { it.isLetter() }
            .joinToString("")
        // The more initials are shown, the smaller they are drawn
        var fontSize = 10.sp
        // Since take(2) caps initials at two, else is reached only when no letters remain. "am"
        // gets 10 * 0.85 = 8.5sp and an empty name gets 7.5sp.
        when (initials.length) {
            1 -> {}
            2 -> fontSize *= 0.85f
            else -> fontSize *= 0.75f
        }
        // The avatar is a fixed-size Text on a rounded background whose corner percentage comes
        // from the LocalPercentage composition local.
        Text(
            text = initials,
            modifier = Modifier
                .size(AppDimens.avatarSize)
                .background(
                    AppColors.cardBackground,
                    RoundedCornerShape(DimensionLocals.LocalPercentage.current.value)
                )
                .padding(AppDimens.m),
            fontSize = fontSize,
            fontFamily = FontFamilyFactory.create(TextStyleSet.accent),
            textAlign = TextAlign.Center
        )
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppDimens.xs),
            horizontalAlignment = Alignment.Start
        ) {
            Text(invitesUiModel.name, fontSize = FontSizeDefaults.textSize14)
            // Earnings are shown through their value as ready-made text and are not computed here.
            Text(
                invitesUiModel.earnings.value,
                color = AppColors.secondaryText,
                fontSize = FontSizeDefaults.textSize12
            )
        }
    }
}

/**
 * isReferral switches both the moneybag icon and the label between total referral earnings and
 * invited. The amount is printed with toString, so no grouping or currency sign is added.
 */
@Composable
fun EarningsSummary(modifier : Modifier,isReferral: Boolean, amount: Int) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(AppDimens.small),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.small),
            verticalAlignment = Alignment.Top
        ) {
            if (isReferral) {
                Image(
                    painterResource(id = R.drawable.ic_moneybag),
                    contentDescription = "referral_total_earnings"
                )
            }
            Text(
                fontWeight = F_2.l,
                fontSize = FontSizeDefaults.textSize16,
                text = amount.toString()
            )
        }
        Text(
            fontWeight = F_2.j,
            fontSize = FontSizeDefaults.textSize12,
            text = if (isReferral) getString(id = R.string.total_referral_earnings) else getString(
                id = R.string.invited
            )
        )
    }
}

@Composable
fun ReferralEarningsRow(invited: Int, earned: Int) {
    Row(
        Modifier
            .padding(vertical = AppDimens.large)
            .height(AppDimens.earningsRowHeight),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.small),
        verticalAlignment = Alignment.Top
    ){
        // Both cards take weight 1f, splitting the row width evenly inside the fixed
        // earningsRowHeight.
        EarningsSummary(
            Modifier
                .fillMaxSize(1f)
                .weight(1f)
                .background(AppColors.cardBackground, RoundedCornerShape(AppDimens.small))
                .padding(AppDimens.m),
            true,
            earned
        )
        // Passing false gives this card no icon and the invited label.
        EarningsSummary(
            Modifier
                .weight(1f)
                .fillMaxSize(1f)
                .background(AppColors.cardBackground, RoundedCornerShape(AppDimens.small))
                .padding(AppDimens.m),
            false,
            invited
        )
    }
}
