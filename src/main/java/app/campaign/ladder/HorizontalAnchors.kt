package app.campaign.ladder

/** Links the reference to [startAnchor] and [endAnchor]. */
class HorizontalAnchors(val startAnchor: H1.j_2.a_2, val endAnchor: H1.j_2.b_2) : (H1.g_2) -> Unit {
    /**
     * Only top and end are set; other sides stay unconstrained.
     */
    override fun invoke(constrainScope: H1.g_2) {
        H1.z_2.a_2.a(constrainScope.e, this.startAnchor, 0f, 6)
        H1.F_2.a_2.a(constrainScope.f, this.endAnchor, 0f, 6)
    }
}
