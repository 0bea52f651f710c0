/*
 * Builds a LazyVerticalGrid's content by registering one grid item per element of a captured list,
 * each drawn through the captured item content function.
 */
package app.compose.content;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridItemsBuilder implements Function1 {
    public final ArrayList items;
    public final Function1 itemContent;

    public LazyGridItemsBuilder(ArrayList arrayList, Function1 function1) {
        this.items = arrayList;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyGridScope LazyVerticalGrid = (LazyGridScope) p1;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        ArrayList arrayList = this.items;
        // The count is read from the list on every invoke, and an empty list registers zero items.
        int size = arrayList.size();
        ItemAccessLambda objF = new ItemAccessLambda(NullResultLambda.INSTANCE, arrayList);
        MilestoneItemsComposable objF2 = new MilestoneItemsComposable(arrayList, this.itemContent);
        // Key and span are null, the access lambda goes in as content type, and the wrapped
        // MilestoneItemsComposable as item content; both helpers hold the same list that was
        // counted.
        LazyVerticalGrid.items(size, null, null, objF, new B0.a_2(true, 699646206, objF2));
        return Unit.INSTANCE;
    }
}
