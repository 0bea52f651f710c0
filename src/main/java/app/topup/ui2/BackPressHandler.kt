/*
 * Makes a callback that sends a back press to the Activity behind the navController.
 */
package app.topup.ui2

import android.app.Activity
import androidx.navigation.NavController

internal fun BackPressHandler(navController: NavController): () -> Unit {
    return {
        (navController?.context as Activity).onBackPressed()
    }
}
