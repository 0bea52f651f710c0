/*
 * Composable lambda that calls one of two screens depending on kind: 0 renders
 * ProductDetailsScreen from a ProductDetailsViewModel and a no-argument callback, and any other
 * value renders SettingsOptionsRow from a Modifier and SettingsOptions. The two untyped arguments
 * are cast to the types the chosen screen expects, so the constructor's arg1 and arg2 must match
 * kind or the cast throws ClassCastException.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import catalog.productdetail.ProductDetailsViewModel;
import settings.SettingsOptions;
import accountsettings.ui.SettingsOptionsRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KindArgsContent implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Object arg1;
    public final Object arg2;

    public KindArgsContent(
            Object arg1,
            int changedFlags,
            int kind,
            Object arg2
    ) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.kind) {
            case 0:
                ProductDetailsContent.ProductDetailsScreen((ProductDetailsViewModel) this.arg1, (Function0) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // In both branches the int argument is ignored and the stored flags with bit 1 set
                // are normalised by updateChangedFlags.
                SettingsOptionsRowKt.SettingsOptionsRow((Modifier) this.arg1, (SettingsOptions) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
