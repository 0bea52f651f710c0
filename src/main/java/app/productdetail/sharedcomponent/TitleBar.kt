/*
 * Draws the product detail's top bar: a fixed-height container holding a back button that is
 * always present and a title that appears only when enabled. The enabled flag also switches the
 * row from the header background color to white. A disabled bar therefore shows the header color
 * with only the back icon.
 */
package app.productdetail.sharedcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import app.ui.components2.TitleText
import theme.AppColors as Palette
import app.ui.theme2.FontSizeDefaults
import theme.AppColors
import theme.AppDimens
import app.ui2.BackButton
import q0.n0_2

object TitleBar
{
    /**
     * A top bar component displaying the product title and a back button.
     *
     * This component renders a fixed-height bar containing a clickable back icon
     * that triggers the [onBackPressed] callback and, when [enabled], the product
     * title next to it on a white background.
     */
    @Composable
    fun showTitleBar( enabled: Boolean, title: String, onBackPressed: () -> Unit, modifier: Modifier )
    {
        // The container always gets the fixed header height and the header background. Its last
        // argument is 1 when enabled and 0 otherwise, and the caller's modifier is not applied
        // here but to the row inside.
        n0_2.a( Modifier.height( AppDimens.heightHeader ), null, AppColors.headerBackground, null, if ( enabled ) 1 else 0 )
        {
            // The row fills the fixed-height container, so the back button and title are centered
            // vertically within the header height.
            Row(
                modifier = modifier
                    .fillMaxSize()
                    .background( if ( enabled ) Color.White else AppColors.headerBackground, RectangleShape ),
                verticalAlignment = Alignment.CenterVertically )
            {
                BackButton( modifier = Modifier.padding( AppDimens.small ), tint = Palette.icon, onClick = { onBackPressed() } )
                if ( enabled )
                {
                    // The title's weight with fill set to true takes all width beside the back
                    // button, after a medium start gap.
                    TitleText(
                        modifier = Modifier
                            .weight( 1f, true )
                            .padding( start = AppDimens.medium )
                            .align( Alignment.CenterVertically ),
                        text = title,
                        fontSize = FontSizeDefaults.textSizeTitle,
                        fontWeight = FontWeight.Medium
                             )
                }
            }
        }
    }
}
