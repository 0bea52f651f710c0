/*
 * Suspending helper that only calls c() on the sheet state. IntroLaunchLambda launches it for
 * index 0.
 */
package airtime.ui.intro

import q0.g2_2

internal suspend fun introSheet(
    sheetState: g2_2,
) {
    sheetState.c()
}
