/*
 * Holds one shared composable lambda that draws a fixed "Notify Me" label in a row, with its
 * children spaced apart and centred vertically.
 */
package app.productdetail.sharedcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import theme.AppDimens

internal object NotifyMeSingletons {
    val notifyMeLambda: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing10),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is a string literal rather than a string resource.
            Text(text = "Notify Me", color = M0.j0_2.e, style = q0.k5_2.a_5.current.k_3)
        }
    }
}
