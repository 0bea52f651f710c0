package app.productdetail.sharedcomponent;

import B0.a_2;
import androidx.compose.foundation.lazy.LazyListScope;
import transition.ListItemLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a LazyListScope with one item per entry of the captured list. Each item draws
 * TierItemContent, which gets the whole list, the selected index, the selection callback, the
 * width flag, the card spacing and the padding.
 */
public final class LazyRowItemsBuilder implements Function1 {
    public final double $cardSpacing;
    public final boolean $isWide;
    public final Function1 $onItemSelected;
    public final double $padding;
    public final int $selectedIndex;
    public final List $items;

    /**
     * cardSpacing and padding are both double, so swapping them compiles without error but changes
     * the spacing and padding that TierItemContent receives.
     */
    public LazyRowItemsBuilder(List items, int selectedIndex, Function1 onItemSelected, boolean isWide, double cardSpacing, double padding) {
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$onItemSelected = onItemSelected;
        this.$isWide = isWide;
        this.$cardSpacing = cardSpacing;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope lazyListScope = (LazyListScope) scopeArg;
        // The item count comes from list.size(), so an empty list gives no items.
        List list = this.$items;
        // The key is null, so items are identified by position. ListItemLambda goes in the
        // content-type slot, and the a_2-wrapped TierItemContent draws each item.
        lazyListScope.items(list.size(), null, new ListItemLambda(list, 1), new a_2(true, -1091073711, new TierItemContent(list, this.$selectedIndex, this.$onItemSelected, this.$isWide, this.$cardSpacing, this.$padding)));
        return Unit.INSTANCE;
    }
}
