/*
 * Composable restart callback that renders one of two screens again from the values it captured.
 * The constructor used fixes which screen, and the first, second and onSelect fields are cast back
 * to that screen's parameter types. The Composer arrives as the first invoke argument, and the
 * second argument is unboxed but its value is not used.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import app.ui2.OptionSheetKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.products.presentation.TagLabel;

import app.subcategoryfilter.SubCategoryFilterViewModel;

public final class DualModeLambda implements Function2 {
    // 0: sub-category filter, 1: option sheet; set by the constructor used
    public final int kind;
    public final Object first;
    public final Function1 onSelect;
    public final Object second;
    /**
     * Changed-flags mask of the original call. invoke passes it on with its lowest bit set, after
     * ChangedFlags.updateChangedFlags.
     */
    public final int changed;

    public DualModeLambda(TagLabel tagLabel, TagLabel tagLabel2, Function1 function1, int i) {
        this.kind = 1;
        this.first = tagLabel;
        this.second = tagLabel2;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls to the option sheet branch, so the casts below hold only for
        // objects built by one of the two constructors.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
                SubCategoryFilterScreen.SubCategoryFilterContent((String) this.first, this.onSelect, (SubCategoryFilterViewModel) this.second, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                OptionSheetKt.OptionSheet((TagLabel) this.first, (TagLabel) this.second, this.onSelect, (Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public DualModeLambda(String str, Function1 function1, SubCategoryFilterViewModel subCategoryFilterViewModel, int i) {
        this.kind = 0;
        this.first = str;
        this.onSelect = function1;
        this.second = subCategoryFilterViewModel;
        this.changed = i;
    }
}
