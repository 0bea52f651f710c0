/*
 * Holds four prebuilt content lambdas, each passed to a_2 with false, its own integer key and a
 * lambda taking a scope, a Composer and a changed-flags Int. One lambda draws a single image
 * through T_2.a. The other three look up a localized string and pass it, with an icon ID, to
 * showTitleRow. All four use the same guard on the changed flags, and the three icon-and-text
 * variants differ only in key, string ID and icon ID.
 */
package app.animation

import B0.a_2
import X.T_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.e_2
import c0.u_2
import j1.d_2
import resources.localizedString
import theme.AppDimens

object AnimationBoxContents {
    val contentImageOnly =
        a_2(
            false,
            1037907251,
            { scope: u_2, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.u()) {
                    // Skip path, taken when changed masked with 0x11 equals 16 and composer.u()
                    // returns true. For example, changed 16 masks to 16 and can skip here, while
                    // changed 17 masks to 17 and always draws.
                    composer.A()
                } else {
                    // The size chain applies 288f through i_2.o and then 212f through i_2.f on
                    // e_2.a_2.a. The last two integers, 432 and 120, are passed as fixed literals.
                    T_2.a(
                        d_2.a(2131232201, composer, 0),
                        "",
                        i_2.f(i_2.o(e_2.a_2.a, 288f), 212f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                }
            }
        )

    val contentIconTextB =
        a_2(
            false,
            1012050297,
            { scope: u_2, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.u()) {
                    composer.A()
                } else {
                    // The string is resolved through the composer each time this branch runs and
                    // is passed as showTitleRow's last argument.
                    val text = localizedString(composer, 2132018161)
                    // Of the four floats given to g_2.j, only the fourth, AppDimens.bottomPadding,
                    // is nonzero.
                    showTitleRow(
                        2131232200,
                        0,
                        composer,
                        g_2.j(
                            e_2.a_2.a, 0f, 0f, 0f,
                            AppDimens.bottomPadding, 7
                        ),
                        text
                    )
                }
            }
        )

    /**
     * Same shape as contentIconTextB, with its own key, string ID and icon ID.
     */
    val contentIconTextC =
        a_2(
            false,
            929881762,
            { scope: u_2, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.u()) {
                    composer.A()
                } else {
                    val text = localizedString(composer, 2132018160)
                    showTitleRow(
                        2131231861, 0, composer, g_2.j(
                            e_2.a_2.a, 0f, 0f, 0f,
                            AppDimens.bottomPadding, 7,
                        ),
                        text
                    )
                }
            }
        )

    /**
     * Same shape again, with a different key, string ID and icon ID.
     */
    val contentIconTextD =
        a_2(
            false,
            1184271169,
            { scope: u_2, composer: Composer, changed: Int ->
                if ((changed and 0x11) == 16 && composer.u()) {
                    composer.A()
                } else {
                    val text = localizedString(composer, 2132018158)
                    showTitleRow(
                        2131232199, 0, composer, g_2.j(
                            e_2.a_2.a, 0f, 0f, 0f,
                            AppDimens.bottomPadding, 7
                        ),
                        text
                    )
                }
            }
        )
}
