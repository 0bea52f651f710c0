/*
 * Abstract binding that holds a root ConstraintLayout and walletCodeInclude, the binding of an
 * included layout. It declares one observed local field to ViewDataBinding, and
 * WalletCodeFragmentBinding forwards its rebinds to the include.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WalletCodeBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ContentHolderBinding walletCodeInclude;

    public WalletCodeBaseBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ContentHolderBinding contentHolderBinding) {
        super(dataBindingComponent, view, 1);
        this.rootLayout = constraintLayout;
        this.walletCodeInclude = contentHolderBinding;
    }
}
