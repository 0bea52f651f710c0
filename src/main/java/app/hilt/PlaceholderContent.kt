/*
 * Shows the empty-cart content for the basket placeholder.
 */
package app.hilt

import androidx.compose.runtime.Composable
import app.checkout.EmptyCart

@Composable
fun PlaceholderContent() {
    EmptyCart()
}
