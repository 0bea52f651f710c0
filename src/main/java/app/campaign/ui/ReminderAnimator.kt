/*
 * Passes showing, modifier and animatedContent to the animation package's c, after recording in
 * changed whether each argument is new.
 */
package app.campaign.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.e_2

fun showAnimated(flags: Int, composer: Composer, modifier: e_2, showing: Boolean) {
    val composer2 = composer.r(575313405)
    var changed = flags
    // A slot the caller left at zero is filled in: 4 if composer2.M(modifier) returns true,
    // otherwise 2; showing gets 32 or 16 the same way.
    if ((flags and 6) == 0) {
        changed = flags or (if (composer2.M(modifier)) 4 else 2)
    }
    if ((flags and 0x30) == 0) {
        changed = changed or (if (composer2.c(showing)) 32 else 16)
    }
    // 18 is 2 plus 16, so c is not called only when both slots hold the lower value, bit 0 is
    // clear and u() returns true.
    if ((changed and 0x13) == 18 && composer2.u()) {
        composer2.A()
    } else {
        // The slots swap places: showing moves down by 3 into 0xe and modifier up by 3 into 0x70,
        // so 32 and 2 give 4, 16 and 0x30000.
        androidx.compose.animation.a_2.c(
            showing,
            modifier,
            null,
            null,
            null,
            animatedContent,
            composer2,
            (changed shr 3 and 0xe) or 0x30000 or (changed shl 3 and 0x70),
            28
        )
    }
    val endRestartGroup = composer2.Z()
    if (null != endRestartGroup) {
        val updateScope = endRestartGroup
        updateScope.d = ReminderAnimatorUpdate(flags, modifier, showing);
    }
}
