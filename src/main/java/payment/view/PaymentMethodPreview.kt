/*
 * Shows PaymentMethodViewMain inside a full-size white Card, with fixed sample arguments and an
 * empty click handler, so the panel can be seen in the IDE preview.
 */
package payment.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PaymentMethodPreview(){
    Card(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = Color.White
    ) {
        PaymentMethodViewMain(
            totalAmount = "1000",
            title = "Update payment method",
            isButtonEnabled = true,
            onPlaceOrderClick = {  }
        )
    }
}
