/*
 * Builds the support list: a title, then ActionItem rows separated by indented dividers, each row
 * sending a HomeAction to onEvent. The referral row appears only when profile.showReferralLink is
 * true, and the retailer row only when retailer.isVisible is true. The rating row calls both
 * onEvent and onRateBazaar.
 */
package app.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.R
import app.profile.ProfileViewConfig
import app.profile.RetailerRegistration
import homeaction.HomeAction
import account.AccountMenuItem
import theme.AppDimens
import theme.AppTypography

@Composable
fun SupportSection(
    profile: ProfileViewConfig,
    onEvent: (HomeAction) -> Unit,
    retailer: RetailerRegistration,
    onRateBazaar: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.support_title),
            modifier = Modifier.padding(bottom = AppDimens.headerPadding),
            color = colorResource(R.color.support_title),
            textAlign = TextAlign.Center,
            style = AppTypography.sectionTitle,
        )

        ActionItem(
            R.drawable.graphic_eq_36px,
            stringResource(R.string.contact_us),
        ) { onEvent(HomeAction.ContactHelplineAction) }
        Divider(startIndent = AppDimens.dividerIndent)

        ActionItem(
            R.drawable.local_mall_36px,
            stringResource(R.string.preferred_campaigns),
        ) { onEvent(HomeAction.NavigateToPageAction(AccountMenuItem.SETTINGS)) }
        Divider(startIndent = AppDimens.dividerIndent)

        // The referral menu item (shown to consumers), which the profile screen navigates to the invite screen.
        if (profile.showReferralLink) {
            ActionItem(
                R.drawable.ic_circle_handshake,
                stringResource(R.string.invite_friends),
            ) { onEvent(HomeAction.NavigateToPageAction(AccountMenuItem.REFERRALS)) }
            // The divider sits inside the branch, so hiding referrals also removes its separator
            // and leaves no doubled divider before the rating row.
            Divider(startIndent = AppDimens.dividerIndent)
        }

        ActionItem(
            R.drawable.stars_36px,
            stringResource(R.string.rate_bazaar),
        ) {
            // The action event is sent before the rating callback, so any handling of RateBazaarAction runs
            // first.
            onEvent(HomeAction.RateBazaarAction)
            onRateBazaar()
        }

        if (retailer.isVisible) {
            // The divider comes before the retailer row rather than after the rating row. When
            // isVisible is false, the list ends at the rating row with no trailing divider.
            Divider(startIndent = AppDimens.dividerIndent)
            ActionItem(
                R.drawable.ic_local_mall_24px,
                retailer.text,
                retailer.isEnable
            ) {
                // isEnable is checked again here. For example, with isVisible true and isEnable
                // false, the row is shown but a tap sends nothing, even if ActionItem still
                // delivers the click.
                if (retailer.isEnable) onEvent(HomeAction.NavigateToPageAction(AccountMenuItem.PROFILE_TYPE))
            }
        }
    }
}
