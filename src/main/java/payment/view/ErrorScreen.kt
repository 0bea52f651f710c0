/*
 * Shows a full-screen white error surface whose body comes from ErrorContentBody, which receives
 * the onRetry callback unchanged.
 */
package payment.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ErrorContent(onRetry: () -> Unit) {
    Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
        ErrorContentBody(onRetry)
    }
}
