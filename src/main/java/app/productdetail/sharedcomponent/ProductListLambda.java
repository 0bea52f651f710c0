package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw SlidingPlateStack.SlabRow with the eight values captured at the first call:
 * the modifier, available width, base column width, the list, two booleans, an offset and a
 * one-argument callback. The changed mask is captured as well.
 */
public final class ProductListLambda implements Function2 {
    public final int $$changed;
    public final double $availableWidth;
    public final int $baseColumnWidth;
    public final Modifier $modifier;
    public final boolean $lazyListState;
    public final boolean $isWide;
    public final List $jewelrySection;
    public final Function1 $onClose;
    public final double $sizeClassOffset;

    /**
     * The constructor order matches SlabRow's order, and each value goes straight through.
     * availableWidth and sizeClassOffset are both double, and lazyListState and isWide are both
     * boolean, so swapping either pair compiles without error but sends each value to the other
     * parameter.
     */
    public ProductListLambda(Modifier modifier, double availableWidth, int baseColumnWidth, List jewelrySection, boolean lazyListState, boolean isWide, double sizeClassOffset, Function1 onClose, int changed) {
        this.$modifier = modifier;
        this.$availableWidth = availableWidth;
        this.$baseColumnWidth = baseColumnWidth;
        this.$jewelrySection = jewelrySection;
        this.$lazyListState = lazyListState;
        this.$isWide = isWide;
        this.$sizeClassOffset = sizeClassOffset;
        this.$onClose = onClose;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 forces the call, so a stored mask of 8 becomes 9. invoke's second argument is
        // never read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SlidingPlateStack.SlabRow(this.$modifier, this.$availableWidth, this.$baseColumnWidth, this.$jewelrySection, this.$lazyListState, this.$isWide, this.$sizeClassOffset, this.$onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
