/*
 * Reads the top-up preferences through the shared view model's repository and titles the page with
 * the selected wallet option's string. Continue first writes the seen flag to the preferences,
 * then navigates to the form. The flag is stored before navigation starts, whatever the navigation
 * then does.
 */
package topupintro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import theme.AppDimens
import theme.AppTypography

/**
 * The digital top-up's introduction (TopUpHost's top_up_introduction_screen), shown until seen:
 * the payment wallet's account is the one on the customer's SIM; Continue marks it seen and opens
 * the top-up form in its place.
 */
@Composable
fun SimCardsScreenEntryPoint(navController: NavHostController, model: TopUpSharedViewModel) {
    val prefs = model.topUpRepository.repository.storage.preferences
    // stringResource is called only when an option is selected. Without one the title is empty, so
    // both texts name no wallet.
    val title = prefs.selectedOption?.let { stringResource(it.titleRes) }.orEmpty()
    Column(
        modifier = Modifier.fillMaxSize().padding(AppDimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.medium)
    ) {
        Text(text = "Load coins from $title", style = AppTypography.h4)
        // No style is given, so this text takes the surrounding default text style, unlike the h4
        // heading.
        Text(text = "Use the number of your $title account. Its app asks you for your PIN to pay.")
        Button(
            onClick = {
                prefs.isIntroSeen = true
                navController.navigate("top_up_screen") {
                    // inclusive pops the intro itself along with anything above it, so Back from
                    // top_up_screen does not return here.
                    popUpTo("top_up_introduction_screen") { inclusive = true }
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Continue")
        }
    }
}
