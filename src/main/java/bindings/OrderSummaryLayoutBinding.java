package bindings;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/order_summary_layout.xml as the layouts that include it see it; the mapper builds its
 * implementation, OrderSummaryLayoutBindingImpl.
 */
public abstract class OrderSummaryLayoutBinding extends ViewDataBinding {
    public final CardView mboundView0;

    protected OrderSummaryLayoutBinding(DataBindingComponent bindingComponent, View root, CardView mboundView0) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
    }
}
