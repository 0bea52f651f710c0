/*
 * Composable restart callback that runs FilingStatus.render again with the Composer passed in. It
 * uses the stored changed mask with its bit 0 set through ChangedFlags.updateChangedFlags.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import kotlin.jvm.functions.Function2;

public final class ProfileLambda implements Function2 {
    public final int changed;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = ChangedFlags.updateChangedFlags((int)(this.changed | 1));
        FilingStatus.render(composer, n);
        return Unit.INSTANCE;
    }

    public ProfileLambda(int n) {
        this.changed = n;
    }
}
