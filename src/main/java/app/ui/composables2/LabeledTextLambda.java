/*
 * Composable restart callback that runs TextButtons.LabeledText again for its captured text. It
 * passes the Composer from its first argument and the stored changed mask with bit 0 set via
 * updateChangedFlags; the second argument is unboxed but unused.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final String text;
    public final int changed;

    public LabeledTextLambda(String string, int n) {
        this.text = string;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
        TextButtons.LabeledText(this.text, composer, n);
        return Unit.INSTANCE;
    }
}
