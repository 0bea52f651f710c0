/*
 * Renders the referral state as one scrolling column and redraws whenever the view model's state
 * flow emits. The when block shows nothing below the back button for Initial, a message for Error,
 * and the code, texts, friend list and share button for Content. The copy and share buttons call
 * the state's action factories and run the returned lambda with the local Context, so the state
 * itself never holds a Context.
 */
package referral.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bazaar.tech.com.R
import bazaar.tech.com.referral.viewmodel.ReferralViewModel
import org.koin.androidx.compose.koinViewModel
import referralui.ReferralUiState

/**
 * The invite-friends screen: the customer's referral code (tap to copy), the invite summary and the friends who
 * joined, and the share button that sends the message and link; the error text when the code can't be had.
 * A null [viewModel] takes the one Koin makes for this screen.
 */
@Composable
fun InviteReferralScreen(entryPoint: String, viewModel: ReferralViewModel?, onBackClick: () -> Unit) {
    val model = viewModel ?: koinViewModel<ReferralViewModel>()
    val state by model.state.collectAsState()
    val context = LocalContext.current
    // verticalScroll comes before padding in the chain, so the 16dp inset lies inside the
    // scrolling content and scrolls with it.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onBackClick) { Text("<") }
        when (val shown = state) {
            ReferralUiState.Initial -> {}
            ReferralUiState.Error -> Text(stringResource(R.string.something_went_wrong))
            is ReferralUiState.Content -> {
                // onCopy() only builds the action; the second call with context is what runs it,
                // so dropping it would make the tap do nothing.
                TextButton(onClick = { shown.code.onCopy()(context) }) { Text(shown.code.code) }
                Text(shown.share.message)
                // The earnings label shows refereeCount, while the invited label below shows
                // referredUserCount.
                Text("${stringResource(R.string.total_referral_earnings)}: ${shown.summary.refereeCount}")
                Text("${stringResource(R.string.invited)}: ${shown.summary.referredUserCount}")
                // Each line joins the friend's name and the status constant's name, so a pending
                // friend's line ends in "· PENDING".
                shown.summary.referredUsers.forEach { Text("${it.name} · ${it.status.name}") }
                Button(onClick = { shown.share.onShare()(context) }) { Text(stringResource(R.string.share)) }
            }
        }
    }
}
