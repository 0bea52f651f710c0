/*
 * Suspending helper that only calls c on the passed g2_2.
 */
package app.eligibility.ui

import q0.g2_2

internal suspend fun previewScreenEffect(scrollState: g2_2) {
    scrollState.c()
}
