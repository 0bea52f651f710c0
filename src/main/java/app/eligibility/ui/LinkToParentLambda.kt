package app.eligibility.ui

/**
 * Constraint block that links the top and start anchors of a component
 * to the corresponding anchors of its parent.
 */
object LinkToParentLambda : Function1<H1.g_2, Unit> {
    /**
     * Both links use zero margin, so the component sits flush against the parent's top-left
     * corner.
     */
    override fun invoke(scope: H1.g_2) {
        val parent = scope.c
        // top to the parent's top, start to the parent's start
        H1.z_2.a_2.a(scope.e, parent.c, 0.0f, 6)
        H1.F_2.a_2.a(scope.d, parent.b, 0.0f, 6)
    }
}
