/*
 * Exposes the root CardView of the order summary layout. The root is passed both to
 * CardBaseBinding and into this class's own field, so either type reaches the same card.
 */
package bindings;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import app.databinding.CardBaseBinding;

/**
 * Binding of layout/order_summary_layout.xml as the layouts that include it see it; the mapper builds its
 * implementation, OrderSummaryLayoutBindingImpl. The decompiled including bindings take it as
 * CardBaseBinding, its base.
 */
public abstract class OrderSummaryLayoutBinding extends CardBaseBinding {
    public final CardView mboundView0;

    protected OrderSummaryLayoutBinding(DataBindingComponent bindingComponent, View root, CardView mboundView0) {
        super(bindingComponent, root, mboundView0);
        this.mboundView0 = mboundView0;
    }
}
