/*
 * Composable lambda object that, when invoked, passes the theme content's colors, typography and
 * shapes, plus the wrapped composable, to BillPaymentScreen.provideColors.
 */
package theme

import androidx.compose.runtime.Composable
import app.defaults.BillPaymentScreen

private class TopUpThemeContentComposable(
    private val content: TopUpThemeContent,
    private val modifier: @Composable () -> Unit
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        BillPaymentScreen.provideColors(
            content.colors,
            content.typography,
            content.shapes,
            modifier
        )
    }
}
