/*
 * Builds the product detail's pricing-tier picker: a horizontally scrolling row of bordered cards,
 * each showing a tier's minimum quantity and its price. TierList lays out the cards and calls
 * showQuantity and showAmount for each card's two lines. Both of those build a two-span annotated
 * string that mixes a label style with a value style. Selection state lives with the caller, which
 * passes the selected index in and gets the clicked tier's minimum quantity back through
 * onTierClick.
 */
package app.productdetail.sharedcomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import theme.AppFonts
import theme.AppColors as Palette
import app.ui.theme2.FontSizeDefaults
import theme.AppDimens
import theme.fontFamilyOf
import app.format.formatPrice
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import androidx.compose.material3.Text

object TierComponents
{
    /**
     * Displays a horizontally scrollable list of pricing tiers with quantity and price information.
     */
    @Composable
    fun  TierList(
        modifier: Modifier,
        totalPrice: Double,
        selectedIndex: Int,
        tiers: List<TierModel>,
        enabled: Boolean,
        hasDiscount: Boolean,
        discount: Double,
        onTierClick: ( Int ) -> Unit
                 )
    {
        // When enabled turns false, the whole list animates out instead of vanishing at once; the
        // caller's modifier applies to the LazyRow inside, not to this animated wrapper.
        AnimatedVisibility( visible = enabled )
        {
            LazyRow(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy( AppDimens.small ),
                   )
            {
                // One card is composed per tier, in list order, as it scrolls into view. A card is
                // highlighted when its index equals selectedIndex, but a click on an unselected
                // card reports tier.minimumQuantity rather than the index, so the caller must map
                // that quantity back to a tier; clicks on the already selected card do nothing.
                items(
                    count = tiers.size,
                    itemContent =
                        {
                            index ->

                            val tier = tiers[ index ]
                            var tierTotal = tier.price

                            if ( hasDiscount ) tierTotal = tierTotal - ( totalPrice - discount )
                            val isSelected = index == selectedIndex
                            val borderColor = if ( isSelected ) Palette.selected else Palette.unselected

                            val tierModifier = Modifier
                                .background( Color.White, RectangleShape )
                                .border( 1.dp, borderColor, RoundedCornerShape( AppDimens.small ) )
                                .sizeIn( minWidth = AppDimens.tierMinWidth )
                                .padding( horizontal = AppDimens.small )
                                .clickable( onClick = { if ( ! isSelected ) onTierClick( tier.minimumQuantity ) } )

                            Column( modifier = tierModifier )
                            {
                                showQuantity( count = tier.minimumQuantity )
                                // With hasDiscount, the shown amount is the tier price minus the
                                // gap between totalPrice and discount; for example, price 500,
                                // totalPrice 300 and discount 100 give 500 - (300 - 100) = 300.
                                // Without it, the tier price shows unchanged.
                                showAmount( modifier = Modifier.padding( top = AppDimens.itemSpacing ), amount = tierTotal )
                            }
                        }
                     )
            }
        }
    }

    /**
     * Displays a formatted quantity label for a pricing tier.
     */
    @Composable
    fun showQuantity( count: Int, modifier: Modifier = Modifier )
    {
        // The count comes first, larger and in the value style, and a trailing space separates it
        // from the localized quantity label that follows.
        val labelText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Palette.secondary,
                    fontSize = FontSizeDefaults.textSize14,
                    fontFamily = fontFamilyOf( AppFonts.valueFont )
                             )
                     )
            {
                append( "$count " )
            }
            withStyle(
                style = SpanStyle(
                    color = Palette.primary,
                    fontSize = FontSizeDefaults.textSize12,
                    fontFamily = fontFamilyOf( AppFonts.labelFont )
                             )
                     )
            {
                append( stringResource( R.string.productDetailScreenQty ) )
            }
        }

        Text( text = labelText, modifier = modifier )
    }

    /**
     * Displays a formatted amount label for a pricing tier price.
     */
    @Composable
    fun showAmount( amount: Double, modifier: Modifier )
    {
        // The localized label comes first and the formatted amount follows after one space; both
        // use the same 12 size and differ only in color and font.
        val label = stringResource( R.string.productDetailScreenAmount )
        val labelText = buildAnnotatedString {
            withStyle (
                style = SpanStyle(
                    color = Palette.primary,
                    fontSize = FontSizeDefaults.textSize12,
                    fontFamily = fontFamilyOf( AppFonts.labelFont )
                             )
                      )
            {
                append( label )
            }
            withStyle (
                style = SpanStyle(
                    color = Palette.secondary,
                    fontSize = FontSizeDefaults.textSize12,
                    fontFamily = fontFamilyOf( AppFonts.valueFont )
                             )
                      )
            {
                append( " ${amount.formatPrice()}" )
            }
        }

        Text( text = labelText, modifier = modifier )
    }
}
