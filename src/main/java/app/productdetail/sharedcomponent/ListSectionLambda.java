package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw ProductSelectionState.SlabList with the modifier, total weight, selected
 * index, item list, width flag, selection callback and changed mask captured at the first call.
 */
public final class ListSectionLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final int $selectedMixedContentIndex;
    public final double $totalWeight;
    public final List $items;
    public final boolean $isWide;
    public final Function1 $onItemSelected;

    /**
     * The constructor order matches SlabList's order apart from the trailing mask, so each field
     * passes straight through. A new selection or weight needs a new instance, because the fields
     * are final.
     */
    public ListSectionLambda(Modifier modifier, double totalWeight, int selectedMixedContentIndex, List items, boolean isWide, Function1 onItemSelected, int changed) {
        this.$modifier = modifier;
        this.$totalWeight = totalWeight;
        this.$selectedMixedContentIndex = selectedMixedContentIndex;
        this.$items = items;
        this.$isWide = isWide;
        this.$onItemSelected = onItemSelected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 marks the call as forced, so a stored mask of 0 becomes 1. The changed argument
        // that invoke receives is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The composer and mask are appended after the six captured values.
        ProductSelectionState.SlabList(this.$modifier, this.$totalWeight, this.$selectedMixedContentIndex, this.$items, this.$isWide, this.$onItemSelected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
