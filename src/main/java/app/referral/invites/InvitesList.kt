/*
 * Renders the invites tab from an InvitesListState. A failed load shows a NetworkErrorScreen. A
 * successful load with no invites shows an illustrated empty state. Otherwise a lazy list starts
 * with the earnings summary row, followed by one InviteItem per invite.
 */
package app.referral.invites

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.AppColors
import app.ui.connection.NetworkErrorScreen
import invites.InvitesListState
import strings.getString
import app.ui.theme2.FontSizeDefaults

@Composable
fun InvitesSection(invitesListState: InvitesListState) {
    // Only isSuccess decides between content and the error screen; invites, invited and earned are
    // read only on success.
    if (invitesListState.isSuccess) {
            val invitesList = invitesListState.invites
            // An empty list skips the earnings row as well, so the invited and earned totals are
            // hidden when there are no invites.
            if (invitesList.isEmpty()) {
                EmptyInvites()
            }
            else {
                LazyColumn(Modifier.fillMaxWidth(1f)) {
                    // The summary row is the first lazy item rather than a header outside the
                    // list, so it scrolls away with the invites.
                    item {
                        ReferralEarningsRow(
                            invitesListState.invited,
                            invitesListState.earned
                        )
                    }

                    // Each item is looked up by index in the list captured above.
                    items(count = invitesList.size, itemContent = {
                        InviteItem(invitesList[it])
                    })
                }
            }
    }
    else {
        NetworkErrorScreen(
            getString(id = R.string.guessing_game_please_refresh),
            AppColors.errorScreenPrimary,
            AppColors.errorScreenSecondary,
            true
        )
    }
}

/**
 * Centers the handshake image above the referral description within all the available space.
 */
@Composable
fun EmptyInvites() {
    Column (
        Modifier.fillMaxSize(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(id = R.drawable.ic_circle_handshake),
            contentDescription = "Empty invites"
        )
        Text(
            text = getString(id = R.string.quinto_referral_description),
            color = AppColors.emptyStateText,
            fontSize = FontSizeDefaults.textSize16
        )
    }
}
