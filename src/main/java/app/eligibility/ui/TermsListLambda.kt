/*
 * Reruns BottomSheetContent with the captured terms, sheet state and scope.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import q0.g2_2

/**
 * Restart lambda for [BottomSheetContent].
 */
class TermsListLambda(
    val terms: List<String>,
    val sheetState: g2_2,
    val scope: Pq.c_2,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parameter2: Int) {
        // The flags are changedFlags with bit 0 set, passed through B1.m_2.n; parameter2 is not
        // read.
        val flags = B1.m_2.n(changedFlags or 1)
        BottomSheetContent(
            terms,
            sheetState,
            scope,
            composer,
            flags
        )
    }
}
