/*
 * Composes the first account-deletion step. DeleteAccountStep1Screen gets a SourceHolder view
 * model through Koin, reports the screen visit once, and wraps navigation so the call-to-action
 * tap is reported before moving on. Content holds no state and lays out a Scaffold with a top bar
 * above a scrolling column of header, info text, InfoRows and the button that runs the wrapped
 * callback.
 */
package app.ui.composables2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.state2.SourceHolder
import app.ui.components.TitleWithDescription
import app.ui.components.buttonLambda
import app.ui.theme2.TopAppBar
import org.koin.androidx.compose.koinViewModel

/**
 * Takes its callbacks from outside, which keeps it free of the view model; the back callback goes
 * to the top bar and navigateToNextScreen to the bottom button.
 */
@Composable
fun Content(
    onBackPressed: () -> Unit,
    navigateToNextScreen: () -> Unit
) {
    val selfModifier1 = Modifier.fillMaxSize()

    Scaffold(
        modifier = selfModifier1,
        topBar = {
            TopAppBar(
                title = stringResource(R.string.delete_account),
                onBackClicked = onBackPressed,
                {}
            )
        }
    ) { innerPadding ->

        val selfModifier2 = Modifier
            .padding(innerPadding)
            .padding(16.dp)
            .fillMaxWidth()

        // Scrolls vertically because header, info text, messages and button can exceed the screen
        // height. innerPadding from Scaffold is applied (as in DeleteAccountStep2Screen), so content
        // stays clear of the bars.
        Column(
            modifier = selfModifier2
                .verticalScroll(rememberScrollState())
        ) {
            DeleteAccountHeader()

            Spacer(modifier = Modifier.height(32.dp))

            TitleWithDescription(
                null,
                stringResource(R.string.delete_account_info_title),
                stringResource(R.string.delete_account_info_message)
            )

            Spacer(modifier = Modifier.height(32.dp))

            MessageScreens.InfoRows()

            Spacer(modifier = Modifier.height(24.dp))

            // The caller passes in the wrapped callback from DeleteAccountStep1Screen, so a tap
            // reports the step before navigating.
            buttonLambda(null, navigateToNextScreen)
        }
    }
}

@Composable
fun DeleteAccountStep1Screen(onBackPressed: () -> Unit, navigateToNextScreen: () -> Unit) {

    // koinViewModel gives back the same instance across recompositions for the same owner, so the
    // visit and CTA reports both go to one holder.
    val stateHolder: SourceHolder = koinViewModel()

    // A Unit key makes the effect run once when the screen enters composition, not on every
    // recomposition, so the visit is reported once per entry.
    LaunchedEffect(Unit) {
        stateHolder.source.onScreenVisited("delete_account_step_1_screen")
    }

    // Keyed on both captures so the lambda is rebuilt only when the holder or navigation callback
    // changes; otherwise Content keeps getting the same instance and never calls a stale
    // navigateToNextScreen.
    val deleteAccount = remember(
        stateHolder,
        navigateToNextScreen
    ) {
        {
            // The step's tap is tracked before navigation so the state holder records the step before
            // this screen leaves.
            stateHolder.source.onDeleteStep1Cta()
            navigateToNextScreen()
        }
    }

    // The back action goes through unchanged; only the forward action is wrapped with tracking.
    Content(onBackPressed, deleteAccount)
}
