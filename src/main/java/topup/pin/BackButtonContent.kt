/*
 * Composable content showing an untitled section whose back icon calls the host Activity's
 * onBackPressed. The NavController's context must be an Activity, or the cast throws.
 */
package topup.pin

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

internal class BackButtonContent(private val navController: NavController) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitledSection(
            title = "",

            onBackIcon = {
                (navController.context as Activity).onBackPressed()
            },
        )

    }
}
