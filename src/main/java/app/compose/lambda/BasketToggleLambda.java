/*
 * Replays ProductDetailContent.RecommendedProducts with the state holder, product, checked and
 * enabled flags and toggle callback it captured. It uses the Composer passed as invoke's first
 * argument; the second argument is unused.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import B1.m_2;

import X.u0_2;

import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasketToggleLambda implements Function2 {
    public final int $$changed;
    public final boolean $checked;
    public final boolean $isEnabled;
    public final ProductModel $item;
    public final Function1 $onToggled;
    public final u0_2 $stateHolder;

    public BasketToggleLambda(u0_2 stateHolder, ProductModel productModel, boolean z, Function1 function1, boolean z2, int i) {
        this.$stateHolder = stateHolder;
        this.$item = productModel;
        this.$checked = z;
        this.$onToggled = function1;
        this.$isEnabled = z2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        // Bit 0 is always set on the captured change flags here, so 0b100 becomes 0b101. m_2.n's
        // result is handed on as the final argument.
        int i2 = m_2.n($$changed | 1);
        ProductDetailContent.RecommendedProducts($stateHolder, $item, $checked, $onToggled, $isEnabled, (Composer)$composer, i2);
        return Unit.INSTANCE;
    }

}
