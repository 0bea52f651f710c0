/*
 * Holds a composable lambda, stored as a value, that renders one fixed text label.
 */
package app.feedback

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DetailsComposables {
    val detailsLambda: @Composable () -> Unit =
        {
            Text("please give details here")
        }
}
