/*
 * Zero-argument callback that runs one of two captured callbacks, picked by the flags of the
 * captured basket model, and always returns Unit.
 */
package app.product.composables;

import kotlin.Unit;

import app.product.model.QuickAddToBasketUiModel;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final Function0 onFalse;
    public final Function0 onTrue;
    public final QuickAddToBasketUiModel state;

    public ConditionalAction(QuickAddToBasketUiModel quickAddToBasketUiModel, Function0 function0, Function0 function02) {
        this.state = quickAddToBasketUiModel;
        this.onTrue = function0;
        this.onFalse = function02;
    }

    @Override
    public final Object invoke() {
        // Either flag alone is enough to run onTrue. For example, tierBased false with volumetric
        // true still runs onTrue, and only both false runs onFalse.
        if (this.state.tierBased || this.state.volumetric) {
            this.onTrue.invoke();
            return Unit.INSTANCE;
        }
        this.onFalse.invoke();
        return Unit.INSTANCE;
    }
}
