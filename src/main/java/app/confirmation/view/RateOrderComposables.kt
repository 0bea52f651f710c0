package app.confirmation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import theme.fontFamilyOf
import app.ui.theme2.FontSizeDefaults
import theme.AppFonts
import app.ui.typography.TextStyleDefaults

/**
 * Composable content for rate order action button.
 */
object RateOrderComposables {
    /**
     * Rate order content - text without icon
     */
    val rateOrderContent: @Composable RowScope.() -> Unit = {
        val baseStyle = TextStyleDefaults.c
        val fontFamily = fontFamilyOf(AppFonts.montserrat)
        Text(
            text = "Rate your order",
            style =
                baseStyle.copy(
                    fontSize = FontSizeDefaults.medium,
                    fontWeight = FontWeight.c,
                    fontFamily = fontFamily,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
        )
    }
}
