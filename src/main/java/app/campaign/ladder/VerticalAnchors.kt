package app.campaign.ladder

/**
 * Links the reference to the parent's horizontal anchor, to [bottomAnchor] and to [topAnchor].
 */
class VerticalAnchors(
    val topAnchor: H1.j_2.a_2,
    val bottomAnchor: H1.j_2.b_2,
) : (H1.g_2) -> Unit {
    /**
     * Start is fixed to the parent; end and top come from the captured guidelines, not the parent.
     */
    override fun invoke(constrainScope: H1.g_2) {
        val parentAnchor = constrainScope.c.b
        H1.F_2.a_2.a(constrainScope.d, parentAnchor, 0f, 6)
        H1.F_2.a_2.a(constrainScope.f, this.bottomAnchor, 0f, 6)
        H1.z_2.a_2.a(constrainScope.e, this.topAnchor, 0f, 6)
    }
}
