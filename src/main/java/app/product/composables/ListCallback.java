/*
 * Implements a one-argument function chosen by kind. Kind 0 forwards a list of brand items,
 * together with the captured string, to the onBrandsFilter function of a CategoryFilterUiModel.
 * Any other kind applies two functions to a builder, one after the other.
 */
package app.product.composables;

import brand.ui2.BrandItemUiModel;
import brand.ui2.CategoryFilterUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListCallback implements Function1 {
    // Chooses which of the merged lambda bodies runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ListCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List<BrandItemUiModel> it = (List) obj;
                // Throws on a null list before the filter function is looked up.
                Intrinsics.checkNotNullParameter(it, "it");
                ((Function2) ((CategoryFilterUiModel) this.first).onBrandsFilter.value).invoke(it, (String) this.second);
                return Unit.INSTANCE;
            default:
                // Runs the previous configuration block, then the added one.
                io.h_2 builder = (io.h_2) obj;
                Intrinsics.checkNotNullParameter(builder, "<this>");
                Function1 function1 = (Function1) this.first;
                // first runs before second, so the added block sees whatever the earlier one set
                // on the builder.
                function1.invoke(builder);
                ((Ao.b_2) this.second).invoke(builder);
                return Unit.INSTANCE;
        }
    }
}
