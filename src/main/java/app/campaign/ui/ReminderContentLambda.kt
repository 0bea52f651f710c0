/*
 * Builds a loading skeleton by emitting three layout nodes by hand: the card, and within it two
 * columns of Shimmer lines followed by a footer Shimmer. Every node follows the same sequence: get
 * a measure policy from c0.s_2.a, read H() and D(), build the modifier with c_2.c, check that x()
 * is a t0.e_2, then pass the values to k1_2.a before adding the children. There are three t()
 * calls and three L() calls, and each L() comes after one node's children.
 */
package app.campaign.ui

import Kq.G0_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import kotlin.Unit
import theme.AppColors as Palette
import app.ui2.Shimmer
import pp.q_2
import t0.k1_2
import theme.AppDimens

// Loading placeholder: a bordered card holding a column of three lines,
// a second column of two lines and a footer line.
object ReminderContentLambda : q_2 {
    /**
     * Ignores scope and changed, so every call draws the same fixed skeleton and returns Unit.
     */
    override fun d(scope: Any?, rawComposer: Any?, changed: Any?): Any {
        val composer = rawComposer as Composer
        val modifier = androidx.compose.ui.e_2.a_2.a
        // The card modifier starts from the plain modifier, applies X.m_2.a with 2, Palette.border
        // and j0.g_2.b(16), then adds AppDimens.cardPadding through g_2.f.
        val cardModifier = g_2.f(
            X.m_2.a(modifier, 2, Palette.border, j0.g_2.b(16)),
            AppDimens.cardPadding
        )
        val alignment = F0.b_2.a_2.m
        // All three nodes use the same alignment and the same c0.d_2.c argument, so their measure
        // policies are built in the same way.
        val measurePolicy = c0.s_2.a(c0.d_2.c, alignment, composer, 0)
        val compositeKeyHash = composer.H()
        val localMap = composer.D()
        val materialized = androidx.compose.ui.c_2.c(
            composer,
            cardModifier
        )
        val factory = e1.g_2.a_2.b_4
        // If x() is not a t0.e_2, G0_2.n() runs and a NullPointerException is thrown before
        // anything is emitted; each node repeats this check.
        if (composer.x() !is t0.e_2) {
            G0_2.n()
            throw NullPointerException()
        } else {
            composer.t()
            if (composer.n()) composer.v(factory) else composer.E()
            k1_2.a(composer, measurePolicy, e1.g_2.a_2.g_4)
            k1_2.a(composer, localMap, e1.g_2.a_2.f_4)
            // C.j_2.e runs only when n() is true or f() differs from this node's hash, so a hash
            // that has not changed skips it.
            if (composer.n() || composer.f() != compositeKeyHash) {
                C.j_2.e(compositeKeyHash, composer, compositeKeyHash, e1.g_2.a_2.j)
            }
            k1_2.a(composer, materialized, e1.g_2.a_2.d_4)
            val measurePolicy2 = c0.s_2.a(c0.d_2.c, alignment, composer, 0)
            val compositeKeyHash2 = composer.H()
            val localMap2 = composer.D()
            val materialized2 = androidx.compose.ui.c_2.c(
                composer,
                modifier
            )
            if (composer.x() !is t0.e_2) {
                G0_2.n()
                throw NullPointerException()
            } else {
                composer.t()
                if (composer.n()) composer.v(factory) else composer.E()
                k1_2.a(composer, measurePolicy2, e1.g_2.a_2.g_4)
                k1_2.a(composer, localMap2, e1.g_2.a_2.f_4)
                if (composer.n() || composer.f() != compositeKeyHash2) {
                    C.j_2.e(compositeKeyHash2, composer, compositeKeyHash2, e1.g_2.a_2.j)
                }
                k1_2.a(composer, materialized2, e1.g_2.a_2.d_4)
                composer.N(-1451242725)
                var i2 = 0
                // Three lines, each passing AppDimens.lineSpacing as the second float to g_2.j and
                // AppDimens.lineHeight to Shimmer; the N() before the loop and the F() after it
                // use a number that differs from the second loop's.
                while (i2 < 3) {
                    Shimmer(
                        g_2.j(modifier, 0.0f, AppDimens.lineSpacing, 0.0f, 0.0f, 13),
                        AppDimens.lineHeight,
                        composer,
                        0,
                        0
                    )
                    i2 = i2 + 1
                }
                composer.F()
                // Follows the first column's children and matches that column's t(); the second
                // column is set up only after it.
                composer.L()
                // The second column differs from the first only in this modifier, which carries
                // AppDimens.sectionSpacing.
                val sectionModifier = g_2.j(modifier, 0.0f, AppDimens.sectionSpacing, 0.0f, 0.0f, 13)
                val measurePolicy3 = c0.s_2.a(c0.d_2.c, alignment, composer, 0)
                val compositeKeyHash3 = composer.H()
                val localMap3 = composer.D()
                val materialized3 = androidx.compose.ui.c_2.c(
                    composer,
                    sectionModifier
                )
                val factory3 = e1.g_2.a_2.b_4
                if (composer.x() !is t0.e_2) {
                    G0_2.n()
                    throw NullPointerException()
                } else {
                    composer.t()
                    if (composer.n()) composer.v(factory3) else composer.E()
                    k1_2.a(composer, measurePolicy3, e1.g_2.a_2.g_4)
                    k1_2.a(composer, localMap3, e1.g_2.a_2.f_4)
                    if (composer.n() || composer.f() != compositeKeyHash3) {
                        C.j_2.e(compositeKeyHash3, composer, compositeKeyHash3, e1.g_2.a_2.j)
                    }
                    k1_2.a(composer, materialized3, e1.g_2.a_2.d_4)
                    composer.N(-1451232898)
                    var i4 = 0
                    // Two lines, built exactly like the first column's three.
                    while (i4 < 2) {
                        Shimmer(
                            g_2.j(modifier, 0.0f, AppDimens.lineSpacing, 0.0f, 0.0f, 13),
                            AppDimens.lineHeight,
                            composer,
                            0,
                            0
                        )
                        i4 = i4 + 1
                    }
                    composer.F()
                    composer.L()
                    val footerSpacing = AppDimens.footerSpacing
                    val footerInset = AppDimens.footerInset
                    // The footer passes footerInset both to g_2.j and as Shimmer's second
                    // argument, where the lines pass lineHeight.
                    Shimmer(
                        g_2.j(modifier, footerInset, footerSpacing, footerInset, 0.0f, 8),
                        footerInset,
                        composer,
                        0,
                        0
                    )
                    // The last of the three L() calls matches the card's t(), so the footer comes
                    // before the card is closed.
                    composer.L()
                    return Unit
                }
            }
        }
    }
}
