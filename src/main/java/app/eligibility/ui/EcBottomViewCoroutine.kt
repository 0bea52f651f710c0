/*
 * Suspends on sheetState.e(); TrackButtonClickAction launches it after logging a click.
 */
package app.eligibility.ui

import q0.g2_2

internal suspend fun EcBottomViewCoroutine(sheetState: g2_2) {
    sheetState.e()
}
