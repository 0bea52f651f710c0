/*
 * Captures all eight inputs of ProductDetailContent.ProductDetailsSuccessContent so the success
 * content can be drawn again with the Composer that arrives as invoke's first argument. The inputs
 * are the success state, state holder, enabled flag, click, long-click and quantity callbacks,
 * header and footer.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import B1.m_2;

import X.u0_2;

import catalog.productdetail.ProductDetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductListSectionLambda implements Function2 {
    public final int $flags;
    public final ProductDetailState.SuccessState $section;
    public final u0_2 $stateHolder;
    public final Function1 $footer;
    public final Function2 $header;
    public final boolean $isEnabled;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function1 $onQuantityChange;

    /**
     * The two Function0 and two Function1 parameters share types, so only their positions decide
     * their roles. The first Function0 is the click and the second the long click. The first
     * Function1 is the quantity change and the last is the footer.
     */
    public ProductListSectionLambda(ProductDetailState.SuccessState successState, u0_2 stateHolder, boolean isEnabled, Function0 function0, Function0 function02, Function1 function1, Function2 function2, Function1 function12, int changed2) {
        this.$section = successState;
        this.$stateHolder = stateHolder;
        this.$isEnabled = isEnabled;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$onQuantityChange = function1;
        this.$header = function2;
        this.$footer = function12;
        this.$flags = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object obj1) {
        final Composer $composer = (Composer)p1;
        final int i2 = m_2.n($flags | 1);
        ProductDetailContent.ProductDetailsSuccessContent($section, $stateHolder, $isEnabled, $onClick, $onLongClick, $onQuantityChange, $header, $footer, $composer, i2);
        return Unit.INSTANCE;
    }

}
