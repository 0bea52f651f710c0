/*
 * Shows a tier's title price in one row, with an optional smaller subtitle price beside it, below
 * a medium top gap and separated by a small gap.
 */
package app.productdetail.sharedcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import app.ui.components2.CurrencyPrice
import app.ui.components2.PriceText
import app.ui.theme2.FontSizeDefaults
import theme.AppDimens

object TierSection
{
    @Composable
    fun showTierInfo( modifier: Modifier, title: String, subtitle: String, enabled: Boolean )
    {
        Row(
            modifier = modifier.padding( top = AppDimens.medium ),
            horizontalArrangement = Arrangement.spacedBy( AppDimens.small ), verticalAlignment = Alignment.Bottom
               )
        {
            // Both texts line up on their first baseline
            CurrencyPrice( price = title, modifier = Modifier.alignBy( FirstBaseline ) )
            // The subtitle appears only when enabled; alignBy overrides the row's bottom
            // alignment, so texts of the two sizes share a baseline.
            if ( enabled ) PriceText( price = subtitle, modifier = Modifier.alignBy( FirstBaseline ), fontSize = FontSizeDefaults.textSize12 )
        }
    }
}
