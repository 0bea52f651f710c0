/*
 * Ties p1.e to the parent's c and p1.d and p1.f to the parent's b and d, each with margin 0.0f.
 */
package app.campaign.ladder

object ConstraintAnchors : Function1<H1.g_2, Unit> {
    override fun invoke(p1: H1.g_2) {
        val parent = p1.c
        H1.z_2.a_2.a(p1.e, parent.c, 0.0f, 6)
        H1.F_2.a_2.a(p1.d, parent.b, 0.0f, 6)
        H1.F_2.a_2.a(p1.f, parent.d, 0.0f, 6)
    }
}
