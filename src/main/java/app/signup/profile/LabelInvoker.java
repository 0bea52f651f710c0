/*
 * Redraws the TimerCountdown composable when the Compose runtime invokes this function with a
 * composer. The remaining time, finish callback and changed flags captured at construction are
 * forwarded unchanged, apart from the flag adjustment below.
 */
package app.signup.profile;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import recompose.RecomposeFlags;

public final class LabelInvoker implements Function2 {
    public final long remainingTime;
    public final Function0 onFinished;
    public final int changed;

    public LabelInvoker(long remainingTime, Function0 onFinished, int changed) {
        this.remainingTime = remainingTime;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is forced on in the captured flags before
        // RecomposeFlags.updateChangedFlags derives the value passed to TimerCountdown, so the
        // incoming changed argument is ignored.
        int flags = RecomposeFlags.updateChangedFlags(this.changed | 1);
        OtpResendOptionsKt.TimerCountdown(this.remainingTime, this.onFinished, composer, flags);
        return Unit.INSTANCE;
    }
}
