/*
 * Renders a full-width row that pairs a fixed "Amount" label with the amount formatted as a price
 * and prefixed with "Rs.", and draws nothing when the amount is not positive.
 */
package app.productdetail.sharedcomponent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.AppFonts
import app.ui.theme2.FontSizeDefaults
import theme.AppDimens
import theme.fontFamilyOf
import app.util.formatPrice
import q0.f5

object AmountLabel
{
    /**
     * Displays the total price amount for the selected product
     * in a row next to its label if the amount is greater than zero.
     */
    @Composable
    fun showTotal( amount: Double )
    {
        // Zero, negative and NaN amounts all fail this check, so the row takes no space at all.
        if ( amount > 0.0 )
        {
            Row( modifier = Modifier
                .fillMaxWidth( 1f )
                .padding( bottom = AppDimens.bottomSpacing ),
                 verticalAlignment = Alignment.Top )
            {
                // The label's weight with fill set to true takes all leftover width, pushing the
                // amount to the right edge.
                f5.b( text = "Amount", modifier = Modifier.weight( 1f, true ),
                      fontSize = FontSizeDefaults.textSizeTitle, fontFamily = fontFamilyOf( AppFonts.labelFont ) )
                f5.b( text = "Rs. ${amount.formatPrice()}",
                      fontSize = FontSizeDefaults.textSizeTitle, fontFamily = fontFamilyOf( AppFonts.totalFont ) )
            }
        }
    }
}
