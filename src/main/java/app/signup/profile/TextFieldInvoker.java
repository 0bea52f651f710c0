/*
 * Redraws the OtpResendOptions composable when the Compose runtime invokes this function. The
 * modifier, remaining time, both click callbacks, the enabled flag and the defaults mask captured
 * at construction are passed straight through. Only the changed flags are adjusted first. The
 * Integer argument from the runtime is cast but not used.
 */
package app.signup.profile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import recompose.RecomposeFlags;

public final class TextFieldInvoker implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final long remainingTime;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean enabled;
    public final int changed;
    /**
     * This mask is passed on as captured, while the changed flags are rewritten on every invoke.
     */
    public final int defaults;

    public TextFieldInvoker(androidx.compose.ui.e_2 modifier, long remainingTime, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean enabled, int changed, int defaults) {
        this.modifier = modifier;
        this.remainingTime = remainingTime;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // This sets bit 0 of the captured flags before RecomposeFlags.updateChangedFlags, the same
        // pattern used for TimerCountdown.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        OtpResendOptionsKt.OtpResendOptions(this.modifier, this.remainingTime, this.onPrimaryClick, this.onSecondaryClick, this.enabled, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
