/*
 * Suspending helper that only calls e() on the sheet state. IntroSetContentLambda launches it
 * after setting the content.
 */
package airtime.ui.intro

import q0.g2_2

internal suspend fun introDelay(
    sheetState: g2_2,
) {
    sheetState.e()
}
