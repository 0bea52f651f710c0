/*
 * Holds one of three behaviors chosen by classId, with its two Object fields cast to whatever that
 * behavior needs. Case 0 registers a KeyboardVisibilityListener on a view's tree observer and
 * returns a KeyboardListenerDisposable built from that view and listener. Case 1 forwards a
 * variant id to the view model's variantSelection and then to a callback. Any other classId adds
 * one LazyColumn entry per address.
 */
package app.ui2;

import android.view.View;

import address.view.LocationItemContent;
import address2.AddressUiModel;
import app.order.ui.OrderDetailsViewModel;

import java.util.List;

public final class ScreenEffectHandler implements kotlin.jvm.functions.Function1 {
    public final Object thisDisposableEffect;
    public final Object viewModel;
    public final int classId;

    /**
     * Both Object arguments must suit the branch that classId selects. Case 0 needs a View and a
     * state holder, case 1 needs an OrderDetailsViewModel and a Function1, and any other value
     * needs a List of AddressUiModel and a Function1. A mismatch fails with ClassCastException
     * only when invoke runs.
     */
    public ScreenEffectHandler(int classId, Object thisDisposableEffect, Object viewModel) {
        this.classId = classId;
        this.thisDisposableEffect = thisDisposableEffect;
        this.viewModel = viewModel;
    }

    // classId selects which of the shared lambda bodies this instance runs
    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0: {
                t0.L_2 DisposableEffect = (t0.L_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                View view = (View) this.thisDisposableEffect;
                KeyboardVisibilityListener listener = new KeyboardVisibilityListener(view, (t0.n0_2) this.viewModel);
                // The listener registered here is the same object later passed, together with the
                // same view, to KeyboardListenerDisposable.
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                return new KeyboardListenerDisposable(view, listener);
            }
            case 1: {
                String variantId = (String) p1;
                // variantSelection is updated before the callback is invoked with the same id.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(variantId, "variantId");
                ((OrderDetailsViewModel) this.thisDisposableEffect).variantSelection.select(variantId);
                ((kotlin.jvm.functions.Function1) this.viewModel).invoke(variantId);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                d0.A_2 LazyColumn = (d0.A_2) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                for (AddressUiModel address : (List<AddressUiModel>) this.thisDisposableEffect) {
                    kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.viewModel;
                    LocationItemContent content = new LocationItemContent(address, onClick);
                    // Each address gets its own LocationItemContent, wrapped in B0.a_2 with the
                    // arguments true and 506633358. An empty list adds no entries.
                    LazyColumn.a(null, null, new B0.a_2(true, 506633358, content));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
