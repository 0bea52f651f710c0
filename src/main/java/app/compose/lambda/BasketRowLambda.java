/*
 * Captures every argument of ProductDetailContent.ProductItemCard so that one basket row's card
 * can be called again later with a new Composer. invoke takes the Composer as its first argument
 * and ignores the second. It forwards the captured modifier, product, index and the three
 * callbacks unchanged.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import B1.m_2;

import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasketRowLambda implements Function2 {
    public final Function2 $action;
    public final Function0 $details;
    public final int $flags;
    public final int $index;
    public final ProductModel $item;
    public final Function1 $onQuantityChange;
    public final Modifier $this_ZFill;

    public BasketRowLambda(Modifier modifier, ProductModel productModel, int i, Function2 function2, Function0 function0, Function1 function1, int changed2) {
        this.$this_ZFill = modifier;
        this.$item = productModel;
        this.$index = i;
        this.$action = function2;
        this.$details = function0;
        this.$onQuantityChange = function1;
        this.$flags = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        // The stored flags get their lowest bit set before they pass through m_2.n. For example, 6
        // becomes 7 and 7 stays 7. The result is the card's last argument.
        final int i2 = m_2.n(this.$flags | 1);
        ProductDetailContent.ProductItemCard(this.$this_ZFill, this.$item, this.$index, this.$action, this.$details, this.$onQuantityChange, $composer, i2);
        return Unit.INSTANCE;
    }

}
