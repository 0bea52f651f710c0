/*
 * Function object giving a candidate's viewport height as bottom minus top; bounds from 10 to 250
 * give 240.
 */
package lanrevan

internal object CandidateHeightGetter: (LanreVanCandidate) -> Int {

    override fun invoke(candidate: LanreVanCandidate): Int {
        val viewportBoundsInWindow = candidate.viewportBoundsInWindow
        return viewportBoundsInWindow.bottom - viewportBoundsInWindow.top
    }
}
