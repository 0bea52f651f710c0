/*
 * Ties p1.d and p1.f to ref's b and d, and p1.e to anchor, each with margin 0.0f.
 */
package app.campaign.ladder

class ChainConstraints(
    val ref: H1.h_2,
    val anchor: H1.j_2.a_2
) : Function1<H1.g_2, Unit> {
    override fun invoke(p1: H1.g_2) {
        val ref = ref
        H1.F_2.a_2.a(p1.d, ref.b, 0.0f, 6)
        H1.F_2.a_2.a(p1.f, ref.d, 0.0f, 6)
        H1.z_2.a_2.a(p1.e, anchor, 0.0f, 6)
    }
}
