package app.productdetail.sharedcomponent;

import binding.BindingBase;
import B0.a_2;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a LazyListScope with one item per entry of the captured amounts list. Each item draws
 * SlabItemsContent, which gets the whole list, the selected index, the selection callback and the
 * total amount.
 */
public final class LazyRowDoubleLambda implements Function1 {
    public final Function1 $onAmountSelected;
    public final int $selectedAmountIndex;
    public final double $totalAmount;
    public final List $amounts;

    public LazyRowDoubleLambda(List amounts, int selectedAmountIndex, Function1 onAmountSelected, double totalAmount) {
        this.$amounts = amounts;
        this.$selectedAmountIndex = selectedAmountIndex;
        this.$onAmountSelected = onAmountSelected;
        this.$totalAmount = totalAmount;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        // list.size() sets the item count, so an empty list adds no items and a three-entry list
        // adds items at indices 0, 1 and 2.
        List list = this.$amounts;
        // The key is null, so items are identified by position. BindingBase goes in the
        // content-type slot, and SlabItemsContent, wrapped in a_2, draws each item.
        lazyListScope.items(list.size(), null, new BindingBase(list, 1), new a_2(true, -1091073711, new SlabItemsContent(list, this.$selectedAmountIndex, this.$onAmountSelected, this.$totalAmount)));
        return Unit.INSTANCE;
    }
}
