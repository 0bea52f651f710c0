/*
 * Passes showing, modifier and a ReminderLabel for title and detail to the animation package's c,
 * after recording in changed whether each of the four arguments is new. Each slot the caller left
 * at zero is filled with the higher or lower of its two values, depending on what composer2
 * returns.
 */
package app.campaign.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.e_2

fun showBadge(flags: Int, composer: Composer, modifier: e_2, title: String, detail: String, showing: Boolean) {
    val composer2 = composer.r(-897934203)
    var changed = flags
    if ((flags and 6) == 0) {
        changed = flags or if (composer2.M(title)) 4 else 2
    }
    if ((flags and 0x30) == 0) {
        changed = changed or if (composer2.M(detail)) 32 else 16
    }
    if ((flags and 0x180) == 0) {
        changed = changed or if (composer2.M(modifier)) 256 else 128
    }
    if ((flags and 0xc00) == 0) {
        changed = changed or if (composer2.c(showing)) 0x800 else 1024
    }
    // 0x493 covers bit 0 and the low bit of each slot, and 1170 is 2+16+128+1024, so c runs unless
    // all four slots hold the lower value and u() returns true.
    if ((changed and 0x493) != 1170 || !composer2.u()) {
        // showing's bits move down by 9 from 0xc00 and modifier's down by 3 from 0x180, so 0x800
        // and 256 give 4, 32 and 0x30000.
        androidx.compose.animation.a_2.c(
                showing,
                modifier,
                null,
                null,
                null,
                B0.b_2.c(1637689517, ReminderLabel(title, detail), composer2),
                composer2,
                changed shr 9 and 14 or 0x30000 or (changed shr 3 and 112),
                28
        )
    } else {
        composer2.A()
    }
    val endRestartGroup = composer2.Z()
    if(endRestartGroup != null) {
        val updateScope = endRestartGroup;
        // The stored CampaignStatus gets the caller's original flags, not changed.
        updateScope.d = app.campaign.ui.CampaignStatus(flags, modifier, title, detail, showing);
    }
}
