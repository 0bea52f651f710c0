package app.eligibility.ui

/**
 * Constraint block that aligns a component's top and end with those of its sibling.
 */
class LinkToSiblingEndLambda(
    val siblingRef: H1.h_2
) : Function1<H1.g_2, Unit> {
    override fun invoke(scope: H1.g_2) {
        // The top matches the sibling's top and the end matches the sibling's end, so both share
        // one top-right corner.
        H1.z_2.a_2.a(
            scope.e,
            siblingRef.c,
            0.0f,
            6
        )
        H1.F_2.a_2.a(
            scope.f,
            siblingRef.d,
            0.0f,
            6
        )
    }
}
