/*
 * Returns a ProvidedValue, the composition-local pairing that CompositionLocalProvider takes, so
 * callers can pass it straight in to theme the content they wrap.
 */
package com.tech.bazaar.airtime.ui.common.theme

import androidx.compose.runtime.ProvidedValue
import theme.AppThemeValues

/**
 * Implemented by the activity hosting the airtime screens: the app's theme model as the value provided around
 * them, the same member the top-up screens' host gives (theme.TopUpThemeProvider).
 */
interface AirtimeThemeProvider {
    fun provideTheme(): ProvidedValue<AppThemeValues>
}
