/*
 * Function object that returns a candidate's depth, used as a sort key.
 */
package lanrevan

internal object CandidateDepthGetter: (LanreVanCandidate) -> Int {
    override fun invoke(candidate: LanreVanCandidate): Int = candidate.depth
}
