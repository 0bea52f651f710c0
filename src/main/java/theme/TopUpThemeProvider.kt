package theme

import androidx.compose.runtime.ProvidedValue

interface TopUpThemeProvider {
    /**
     * The top-up screens' theme (colors, shapes, typography) as the value provided around them:
     * the app's theme model.
     */
    fun provideTheme(): ProvidedValue<AppThemeValues>
}
