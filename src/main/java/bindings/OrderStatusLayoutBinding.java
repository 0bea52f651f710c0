/*
 * Exposes the root ConstraintLayout and the binding of the included status view of the order
 * status layout. The constructor stores both and also passes both to WalletCodeBaseBinding, so
 * code holding the base type and code holding this type see the same objects.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.databinding.WalletCodeBaseBinding;
import app.databinding.ViewWalletCodeBinding;

/**
 * Binding of layout/order_status_layout.xml as the layouts that include it see it; the mapper builds its
 * implementation, OrderStatusLayoutBindingImpl. The decompiled including bindings take it as
 * WalletCodeBaseBinding, its base.
 */
public abstract class OrderStatusLayoutBinding extends WalletCodeBaseBinding {
    public final ConstraintLayout mboundView0;
    public final ViewWalletCodeBinding includedStatus;

    /**
     * Both arguments come from the implementation's mapBindings array, slot 0 for the root and
     * slot 1 for the included binding.
     */
    protected OrderStatusLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mboundView0, ViewWalletCodeBinding includedStatus) {
        super(bindingComponent, root, mboundView0, includedStatus);
        this.mboundView0 = mboundView0;
        this.includedStatus = includedStatus;
    }
}
