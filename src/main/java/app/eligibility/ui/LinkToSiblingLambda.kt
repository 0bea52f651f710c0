package app.eligibility.ui

/**
 * Constraint block that places a component below its sibling, aligned to the
 * sibling's start, and links its end to the parent's end.
 */
class LinkToSiblingLambda(
    val siblingRef: H1.h_2
) : Function1<H1.g_2, Unit> {
    override fun invoke(scope: H1.g_2) {
        // Top goes to the sibling's bottom (not its top), so this component stacks directly under
        // the sibling with no gap.
        H1.z_2.a_2.a(scope.e, siblingRef.e, 0.0f, 6)
        H1.F_2.a_2.a(scope.d, siblingRef.b, 0.0f, 6)
        // The end is tied to the parent rather than the sibling, so the width can stretch past the
        // sibling's end.
        H1.F_2.a_2.a(scope.f, scope.c.d, 0.0f, 6)
    }
}
