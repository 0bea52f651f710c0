package com.tech.bazaar.airtime.ui.common.theme

import androidx.compose.ui.graphics.Color
import theme.AppTypography

/** What the airtime screens are drawn with; the hosting activity supplies it. */
data class AirtimeTheme(
    val primary: Color,
    val typography: AppTypography,
)

/** Implemented by the activity hosting the airtime screens. */
interface AirtimeThemeProvider {
    fun provideTheme(): AirtimeTheme
}
