package app.ui2;

import android.view.View;

import address.view.LocationItemContent;
import address2.AddressUiModel;
import app.order.ui.OrderDetailsViewModel;

import java.util.List;

/**
 * The meaning of both fields depends on classId: a view and a state, a view model and a callback,
 * or an address list and a click handler.
 */
public final class ScreenEffectHandler implements pp.l_2 {
    public final Object thisDisposableEffect;
    public final Object viewModel;
    public final int classId;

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
                qp.k.g(DisposableEffect, "$this$DisposableEffect");
                // Adds a layout listener whose disposable removes it when the effect leaves
                // composition.
                View view = (View) this.thisDisposableEffect;
                KeyboardVisibilityListener listener = new KeyboardVisibilityListener(view, (t0.n0_2) this.viewModel);
                view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                return new KeyboardListenerDisposable(view, listener);
            }
            case 1: {
                String variantId = (String) p1;
                // Records the variant in the view model before notifying the callback.
                qp.k.g(variantId, "variantId");
                ((OrderDetailsViewModel) this.thisDisposableEffect).variantSelection.select(variantId);
                ((pp.l_2) this.viewModel).invoke(variantId);
                return ap.C_2.a;
            }
            default: {
                d0.A_2 LazyColumn = (d0.A_2) p1;
                qp.k.g(LazyColumn, "$this$LazyColumn");
                // Adds one lazy item per address, in list order; an empty list adds nothing.
                for (AddressUiModel address : (List<AddressUiModel>) this.thisDisposableEffect) {
                    pp.l_2 onClick = (pp.l_2) this.viewModel;
                    LocationItemContent content = new LocationItemContent(address, onClick);
                    LazyColumn.a(null, null, new B0.a_2(true, 506633358, content));
                }
                return ap.C_2.a;
            }
        }
    }
}
