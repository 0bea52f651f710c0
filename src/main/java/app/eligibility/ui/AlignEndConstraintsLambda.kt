package app.eligibility.ui

/**
 * Constraint block that links a component's start to the sibling's end,
 * and its end and top to the parent.
 */
class AlignEndConstraintsLambda(
    val siblingRef: H1.h_2
) : Function1<H1.g_2, Unit> {
    override fun invoke(parent: H1.g_2) {
        // Start is tied to the sibling's end, so the content always begins right after the
        // indicator.
        H1.F_2.a_2.a(
            parent.d,
            siblingRef.d,
            0.0f,
            6
        )
        val component = parent.c
        // End and top go to the parent, so the content fills the width that remains.
        H1.F_2.a_2.a(
            parent.f,
            component.d,
            0.0f,
            6
        )
        H1.z_2.a_2.a(
            parent.e,
            component.c,
            0.0f,
            6
        )
    }
}
