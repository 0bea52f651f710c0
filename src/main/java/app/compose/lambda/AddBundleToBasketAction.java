/*
 * Runs a bundle's add-to-basket tap. When the bundle already reports a product added, it calls the
 * added callback. Otherwise it asks the increase callback to add one unit.
 */
package app.compose.lambda;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddBundleToBasketAction implements Function0 {
    public final BundleModel $bundle;
    public final Function0 $onAdded;
    public final Function2 $onIncrease;

    public AddBundleToBasketAction(BundleModel bundleModel, Function0 function0, Function2 function2) {
        this.$bundle = bundleModel;
        this.$onAdded = function0;
        this.$onIncrease = function2;
    }

    @Override
    public final Object invoke() {
        if ($bundle.isProductAdded()) {
            $onAdded.invoke();
        } else {
            // On a first add, the label "INCREASE" and a step of 1 go to the two-argument
            // callback.
            $onIncrease.invoke("INCREASE", 1);
        }
        return Unit.INSTANCE;
    }

}
