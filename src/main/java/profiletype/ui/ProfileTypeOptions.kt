/*
 * Provides a two-option segmented selector for tax-filer status. OptionGroup lays out two
 * equal-width chips in a rounded grey row and highlights the one matching selectedOption. Taps are
 * reported through onChoice unless isDisabled is set. The selection is not stored here, so the
 * caller must update selectedOption from onChoice for the highlight to move.
 */
package profiletype.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.fontFamilyOf
import app.theme.colors.GreyTextColor
import app.theme.colors.LightGreyColor
import app.theme.colors.PrimaryColor
import app.theme.colors.PrimaryLightColor
import app.theme.dimens.BodyTextSize
import theme.AppDimens as Dimens
import theme.AppFonts

/**
 * Each value appears in OptionGroup as a chip whose label is the same word as the value name.
 */
enum class TaxFilerChoice {
    Haan, Nahi
}

/**
 * Here enabled means selected: it only switches the background and text colours, and clicks still
 * reach onClick either way.
 */
@Composable
fun OptionChip(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val backgroundColor = if (enabled) {
        PrimaryLightColor
    } else {
        Color.Transparent
    }

    val textColor = if (enabled) {
        PrimaryColor
    } else {
        GreyTextColor
    }

    // A null indication removes the ripple. Because clickable comes after padding, the touch area
    // excludes the extraSmall inset.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(backgroundColor, RoundedCornerShape(6))
            .padding(Dimens.extraSmall)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            style = TextStyle(
                fontSize = BodyTextSize,
                fontFamily = fontFamilyOf(AppFonts.medium)
            )
        )
    }
}

@Composable
fun OptionGroup(
    selectedOption: TaxFilerChoice,
    isDisabled: Boolean,
    onChoice: (TaxFilerChoice) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.optionHeight)
            .background(LightGreyColor, RoundedCornerShape(Dimens.cornerRadius))
            .padding(Dimens.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each chip gets weight 1f, so the two share the row width equally. When isDisabled is
        // set, a tap does nothing but the current selection stays highlighted.
        OptionChip(
            text = "Haan",
            enabled = selectedOption == TaxFilerChoice.Haan,
            modifier = Modifier.weight(1f),
            onClick = { if (!isDisabled) onChoice(TaxFilerChoice.Haan) }
        )
        OptionChip(
            text = "Nahi",
            enabled = selectedOption == TaxFilerChoice.Nahi,
            modifier = Modifier.weight(1f),
            onClick = { if (!isDisabled) onChoice(TaxFilerChoice.Nahi) }
        )
    }
}
