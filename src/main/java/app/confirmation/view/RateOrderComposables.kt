package app.confirmation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import theme.fontFamilyOf
import app.ui.theme2.FontSizeDefaults
import theme.AppFonts
import theme.AppTypography

/**
 * Composable content for rate order action button.
 */
object RateOrderComposables {
    /**
     * Rate order content - text without icon
     */
    val rateOrderContent: @Composable RowScope.() -> Unit = {
        val baseStyle = AppTypography.c
        val fontFamily = fontFamilyOf(AppFonts.montserrat)
        Text(
            text = "Rate your order",
            style =
                baseStyle.copy(
                    fontSize = FontSizeDefaults.textSize14,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
        )
    }
}
