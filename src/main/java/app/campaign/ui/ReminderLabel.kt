/*
 * Draws the reminder's text: title and detail are joined into one string, which f5.b draws with a
 * style built from an app color, a size, a weight, a font family and letter spacing.
 */
package app.campaign.ui

import androidx.compose.runtime.Composer
import kotlin.Unit
import n1.H_2
import pp.q_2
import q0.f5
import s1.F_2
import theme.AppColors

class ReminderLabel(val title: String, val detail: String) : q_2 {
    override fun d(scope: Any?, rawComposer: Any?, changed: Any?): Any {
        val composer2 = rawComposer as Composer
        // Title "Stretch" and detail "5 min" give "⏰ Stretch - 5 min"; an empty detail still
        // leaves the trailing " - ".
        val text = "⏰ $title - $detail"
        val fontSize = B1.w_2.q(12)
        val fontFamily = Dq.a_2.a(s1.v_2.a(2131296265, null, 14))
        val fontWeight = F_2.d
        val color = AppColors.reminderText
        val letterSpacing = B1.w_2.p(0.16)
        // Only the text and the H_2 style are set here; every other argument is null, 0, 0L or
        // false.
        f5.b(
            text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            H_2(
                color,
                fontSize,
                fontWeight,
                null,
                fontFamily,
                letterSpacing,
                null,
                0,
                0L,
                16777048
            ),
            composer2,
            0,
            0,
            65534
        )
        return Unit
    }
}
