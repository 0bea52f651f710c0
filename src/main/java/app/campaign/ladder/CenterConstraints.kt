/*
 * Constraint lambda for H1.g_2 that links its d anchor to the label top edge, f to c.d, and e to
 * the value start edge, each with zero margin.
 */
package app.campaign.ladder

internal class CenterConstraints(
    private val statValueStartEdge: H1.j_2.a_2,
    private val statLabelTopEdge: H1.j_2.b_2,
) : (H1.g_2) -> Unit {
    override fun invoke(constrainAs: H1.g_2) {
        val topAnchor = statLabelTopEdge
        H1.F_2.a_2.a(constrainAs.d, topAnchor, 0.0f, 6)
        val parentBottom = constrainAs.c.d
        H1.F_2.a_2.a(constrainAs.f, parentBottom, 0.0f, 6)
        val startAnchor = statValueStartEdge
        H1.z_2.a_2.a(constrainAs.e, startAnchor, 0.0f, 6)
    }
}
