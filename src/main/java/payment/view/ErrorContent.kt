/*
 * Shows a red error message centred in a full-width padded column, with a retry button below it
 * only when a retry callback is supplied.
 */
package payment.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ErrorContent(onRetry: (() -> Unit)?) {
  Column(
      modifier = Modifier.fillMaxWidth().padding(16.dp),
      horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(text = "Something Went Wrong!", color = Color.Red)
    // With a null onRetry, the column holds just the text, with no spacer and no button.
    if (onRetry != null) {
      Spacer(modifier = Modifier.height(16.dp))
      Button(
          onClick = onRetry,
          content = RetryButtonHolder.retryButtonLambda,
      )
    }
  }
}
