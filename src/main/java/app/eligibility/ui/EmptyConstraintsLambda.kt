package app.eligibility.ui

/**
 * Constraint block that applies no constraints.
 */
object EmptyConstraintsLambda : Function1<H1.g_2, Unit> {
    /**
     * Leaves the component unconstrained; the layout then decides its position itself.
     */
    override fun invoke(scope: H1.g_2) {}
}
