/*
 * Handles a product's add tap. If the product already has a cart quantity, it runs the added
 * callback. Otherwise it requests an increase of one through the two-argument callback.
 */
package app.compose.lambda;

import app.product.model.ProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductQuantityAction implements Function0 {
    public final ProductModel $product;
    public final Function0 $onAdded;
    public final Function2 $onIncrease;

    public ProductQuantityAction(ProductModel productModel, Function0 function0, Function2 function2) {
        this.$product = productModel;
        this.$onAdded = function0;
        this.$onIncrease = function2;
    }

    @Override
    public final Object invoke() {
        if ($product.hasCartQuantity()) {
            $onAdded.invoke();
        } else {
            // On a first add, the label "INCREASE" goes with an amount of 1.
            $onIncrease.invoke("INCREASE", 1);
        }
        return Unit.INSTANCE;
    }

}
