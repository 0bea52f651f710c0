/*
 * Holds the arguments of a RecommendationSection call and, when invoked with a Composer and an
 * Integer, calls RecommendationSection again with them. changed has bit 0 set and passes through
 * updateChangedFlags, while flags is handed on as stored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import product.ProductSource;
import recommendation.RecommendationType;

import java.util.List;

public final class ItemListContentLambda implements Function2 {
    public final Modifier modifier;
    public final RecommendationType stateHolder;
    public final ProductSource content;
    public final List items;
    public final int changed;
    public final int flags;

    public ItemListContentLambda(Modifier modifier, RecommendationType stateHolder, ProductSource content, List items, int changed, int flags) {
        this.modifier = modifier;
        this.stateHolder = stateHolder;
        this.content = content;
        this.items = items;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For a stored changed of 0, updateChangedFlags receives 1. The Integer argument is only
        // unboxed, so a null there throws NullPointerException.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RecommendationSectionKt.RecommendationSection(this.modifier, this.stateHolder, this.content, this.items, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
