package app.eligibility.ui

/**
 * Constraint block that links a component's start and top to the parent and
 * its bottom to the sibling's bottom, then sets its dimension.
 */
class AlignStartConstraintsLambda(
    val siblingRef: H1.h_2
) : Function1<H1.g_2, Unit> {
    override fun invoke(parent: H1.g_2) {
        val component = parent.c
        H1.F_2.a_2.a(
            parent.d,
            component.b,
            0.0f,
            6
        )
        H1.z_2.a_2.a(
            parent.e,
            component.c,
            0.0f,
            6
        )

        // The bottom matches the sibling's bottom, so the indicator is exactly as tall as the
        // content.
        H1.z_2.a_2.a(
            parent.g,
            siblingRef.e,
            0.0f,
            6
        )

        // Sets the dimension after the links, so it is measured within those constraints.
        parent.a(H1.y_2(H1.w_2.a))
    }
}
