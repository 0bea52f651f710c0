/*
 * Passes three members of the constrain scope to two helpers, each paired with a member of parent
 * reference c: g with e through H1.z_2.a_2.a, then d with b and f with d through H1.F_2.a_2.a,
 * always with 0.0f and 6.
 */
package app.campaign.ladder

/**
 * Constrains the laid-out reference to three anchors of its parent.
 */
object ConstrainAnchors : (H1.g_2) -> Unit {
    override fun invoke(constrainScope: H1.g_2) {
        val parentRef = constrainScope.c
        val parentVertical = parentRef.e
        H1.z_2.a_2.a(constrainScope.g, parentVertical, 0.0f, 6)
        val parentFirstHorizontal = parentRef.b
        H1.F_2.a_2.a(constrainScope.d, parentFirstHorizontal, 0.0f, 6)
        val parentSecondHorizontal = parentRef.d
        H1.F_2.a_2.a(constrainScope.f, parentSecondHorizontal, 0.0f, 6)
    }
}
