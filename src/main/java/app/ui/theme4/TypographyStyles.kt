package app.ui.theme4

import M0.j0_2
import app.branerio.H_2
import q0.j5_2
import s1.F_2
import s1.v_2

/**
 * The order of entries is the order the j5_2 constructor expects, so swapping two entries swaps
 * their roles in the typography.
 */
object TypographyStyles {

    // The trailing int of each constructor marks the parameters left at their defaults.
    @JvmField
    public val typography: j5_2 = j5_2(
        H_2(0L, B1.w_2.q(24), F_2.d, null, TextStyleSet.buttonStyles, 0L, null, 0, 0L, 16777177),
        H_2(0L, B1.w_2.q(20), F_2.d, null, TextStyleSet.buttonStyles, 0L, null, 0, 0L, 16777177),
        H_2(0L, B1.w_2.q(18), F_2.d, null, TextStyleSet.buttonStyles, 0L, null, 0, 0L, 16777177),
        H_2(
            0L,
            B1.w_2.q(12),
            F_2.c,
            null,
            Dq.a_2.a(v_2.a(2131296263, F_2.d, 12)),
            B1.w_2.p(2.14),
            null,
            0,
            0L,
            16777049
        ),
        H_2(0L, B1.w_2.q(16), F_2.c, null, TextStyleSet.headingStyles, 0L, null, 0, 0L, 16777177),
        H_2(
            0L,
            B1.w_2.q(14),
            F_2.c,
            null,
            Dq.a_2.a(v_2.a(2131296264, F_2.c, 12)),
            0L,
            null,
            0,
            0L,
            16777177
        ),
        H_2(
            0L,
            B1.w_2.q(12),
            F_2.c,
            null,
            Dq.a_2.a(v_2.a(2131296264, F_2.c, 12)),
            B1.w_2.p(0.16),
            null,
            0,
            0L,
            16777049
        ),
        H_2(0L, B1.w_2.q(10), F_2.c, null, TextStyleSet.headingStyles, 0L, null, 0, 0L, 16777177),
        H_2(0L, B1.w_2.q(16), F_2.c, null, TextStyleSet.headingStyles, 0L, null, 0, B1.w_2.p(19.36), 16646105),
        H_2(0L, B1.w_2.q(14), F_2.b, null, TextStyleSet.headingStyles, 0L, null, 0, 0L, 16777177),
        H_2(
            j0_2.e,
            B1.w_2.q(14),
            F_2.e,
            null,
            Dq.a_2.a(v_2.a(2131296263, F_2.e, 12)),
            B1.w_2.p(1.2),
            null,
            0,
            B1.w_2.p(16.94),
            16645976
        ),
        H_2(
            0L,
            B1.w_2.q(12),
            F_2.i,
            null,
            TextStyleSet.headingStyles,
            B1.w_2.p(0.16),
            null,
            0,
            B1.w_2.p(14.52),
            16645977
        ),
        H_2(0L, B1.w_2.q(12), F_2.c, null, TextStyleSet.headingStyles, 0L, null, 0, 0L, 16777177),
        1
    )

    /**
     * This gives Java callers a static getter for the same shared instance.
     */
    @JvmStatic
    fun getTypography(): j5_2 {
        return typography
    }
}
