package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ViewWalletCodeBinding;

/**
 * Binding of layout/order_status_layout.xml as the layouts that include it see it; the mapper builds its
 * implementation, OrderStatusLayoutBindingImpl.
 */
public abstract class OrderStatusLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout mboundView0;
    public final ViewWalletCodeBinding includedStatus;

    protected OrderStatusLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mboundView0, ViewWalletCodeBinding includedStatus) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
        this.includedStatus = includedStatus;
    }
}
