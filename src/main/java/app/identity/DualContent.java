/*
 * Reusable Compose restart lambda that redraws one of two composables with the arguments it
 * captured, selected by kind.
 */
package app.identity;

import androidx.compose.runtime.Composer;

public final class DualContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public DualContent(Object first, int changedFlags, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object runtimeObject, Object overrideVersion) {
        int typeFlag = this.kind;
        Composer composition = (Composer) runtimeObject;
        int localChangedFlags = ((Integer) overrideVersion).intValue();
        int computedFlags;

        // kind 0 draws CaptionText with first as the String text and second as the Modifier; any
        // other kind draws DualActions with first and second as two Function0 callbacks.
        switch (typeFlag) {
            case 0: {
                // Setting the low bit before updateChangedFlags turns, for example, stored flags 6
                // into 7 for the re-run call.
                computedFlags = recompose.ChangedFlags.updateChangedFlags(this.changedFlags | 1);
                String commerceName = (String) this.first;
                CaptionTextKt.CaptionText(computedFlags, composition, (androidx.compose.ui.Modifier) this.second, commerceName);
                return kotlin.Unit.INSTANCE;
            }
            default:
                localChangedFlags = this.changedFlags;
                int updatedFlags = recompose.ChangedFlags.updateChangedFlags(localChangedFlags | 1);
                app.ui.composables2.DualActionsKt.DualActions((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function0) this.second, composition, updatedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }

}
