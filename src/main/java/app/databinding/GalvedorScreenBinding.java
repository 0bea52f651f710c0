/*
 * Gives a screen binding typed access to its card row and card root child bindings, which the
 * constructor stores once and never replaces.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the wallet screen binding that includes the credit (galvedor) card and its shimmer
 * placeholder; both included bindings are tracked as local fields.
 */
public abstract class GalvedorScreenBinding extends ViewDataBinding {
    public final CardRowBinding layoutGalvedorView;
    public final CardRootBinding layoutShimmerView;

    public GalvedorScreenBinding(DataBindingComponent bindingComponent, View root,
            CardRowBinding layoutGalvedorView, CardRootBinding layoutShimmerView) {
        // The 2 is the local field count the base class uses to size its observer slots.
        super(bindingComponent, root, 2);
        this.layoutGalvedorView = layoutGalvedorView;
        this.layoutShimmerView = layoutShimmerView;
    }
}
