/*
 * Calls ProductDetailContent.ProductInfo again with the checked state, product and toggle callback
 * captured at construction, taking the Composer from invoke's first argument.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import B1.m_2;

import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxLambda implements Function2 {
    public final int $$changed;
    public final boolean $checked;
    public final ProductModel $item;
    public final Function1 $onToggled;

    public CheckboxLambda(boolean checked, ProductModel productModel, Function1 function1, int changed2) {
        this.$checked = checked;
        this.$item = productModel;
        this.$onToggled = function1;
        this.$$changed = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        // Setting bit 0 leaves odd flags unchanged, so 5 stays 5, while 4 becomes 5. The value
        // then goes through m_2.n.
        final int i2 = m_2.n($$changed | 1);
        ProductDetailContent.ProductInfo($checked, $item, $onToggled, $composer, i2);
        return Unit.INSTANCE;
    }

}
