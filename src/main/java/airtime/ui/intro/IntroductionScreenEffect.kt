/*
 * Suspends on hostState.e(), launched by AirtimeOptionClickHandler after each option tap.
 */
package airtime.ui.intro

import q0.g2_2

internal suspend fun IntroductionScreenEffect(hostState: g2_2) {
    hostState.e()
}
