/*
 * Function2 that redraws one of two composables with a stored changed mask: variant 0 draws
 * DeleteAccountWarning.WarningContent, any other variant draws SearchScreenKt.LoadingIndicator.
 */
package app.store;

import androidx.compose.runtime.Composer;

import app.search.view.SearchScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import recompose.ComposeUpdateFlags;

public final class ComposableRenderer implements Function2 {
    public final int variant;
    public final int $$changed;

    /**
     * The first argument is the changed mask and the second the variant, the reverse of the field
     * order.
     */
    public ComposableRenderer(int i, int i2) {
        this.variant = i2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                // Bit 0 is set before updateChangedFlags, so a stored mask of 6 goes in as 7.
                DeleteAccountWarning.WarningContent(composer, ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SearchScreenKt.LoadingIndicator(composer, ComposeUpdateFlags.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
