package app.ui.theme4

import app.branerio.H_2
import s1.F_2
import s1.v_2
import app.ui.theme2.FontSizeDefaults

/**
 * The trailing int of each style here marks its defaulted parameters, so changing a given argument
 * means changing that mask as well.
 */
object TitleTextStyle {

    // The trailing int of each H_2 constructor marks the parameters left at their defaults.
    @JvmField
    public val titleStyle: H_2 = H_2(
        0L,
        FontSizeDefaults.textSize10,
        F_2.f,
        null,
        Dq.a_2.a(v_2.a(2131296261, null, 14)),
        0L,
        null,
        0,
        0L,
        16777177
    )
}
