/*
 * Adapts four one-argument callbacks to Kotlin's Function1: invoke(obj) uses the stored selector
 * to decide how to cast both the argument and the target. Selector 0 returns a static helper's
 * result for a String argument. Selector 1 starts a quick-add slab-click block for a view model,
 * and 2 forwards a state string with a fixed integer to a two-argument callback. Any other value
 * forwards an install configuration to a dispatching function. Cases 1 to 3 return Unit.
 */
package app.dispatch3;

import C4.a_2;

import Gq.k;

import app.ne_2;

import brand.presentation.DispatchingFunction;

import catalog.productdetail.OnSlabClickWithParams;
import catalog.productdetail.ProductDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchFunction1 implements Function1 {
    public final int selector;
    public final Object target;

    public DispatchFunction1(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ne_2.a((ne_2) this.target, (String) obj);
            case 1:
                {
                    // Unboxing the Integer argument throws NullPointerException when obj is null.
                    int intValue = (Integer) obj;
                    ProductDetailsViewModel viewModel = (ProductDetailsViewModel) this.target;
                    OnSlabClickWithParams block = new OnSlabClickWithParams(intValue, viewModel, null, "QuickAddButton");
                    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    CoroutineStart start = CoroutineStart.DEFAULT;
                    // Hands the block, an empty extra context and the default start mode to a_2.d,
                    // with a scope obtained from the view model's scopeOwner; invoke returns Unit
                    // right after this call.
                    a_2.d(k.b(viewModel.scopeOwner), context, start, block);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String state = (String) obj;
                    // Kotlin's check throws with the parameter name "state" if the argument is
                    // null, before the callback is reached.
                    Intrinsics.checkNotNullParameter(state, "state");
                    // The second argument to the callback is always 5, whatever the state is.
                    Integer integer = 5;
                    ((Function2) this.target).invoke(state, integer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ko.f_2.a_2 config = (ko.f_2.a_2) obj;
                    Intrinsics.checkNotNullParameter(config, "$this$install");
                    ((DispatchingFunction) this.target).invoke(config);
                    return Unit.INSTANCE;
                }
        }
    }
}
