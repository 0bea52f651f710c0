/*
 * Holds one composable lambda whose only work is calling
 * CreditEligibilityNavigation.showCreditEligibility.
 */
package ui.base

import androidx.compose.runtime.Composable
import credit.CreditEligibilityNavigation

internal object ThemePreviews {

    val themePreview: @Composable () -> Unit = {
        CreditEligibilityNavigation.showCreditEligibility()
    }
}
