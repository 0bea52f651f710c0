/*
 * Keeps a product screen's root constraint layout, its empty-state layout and the binding of an
 * included layout, all passed in ready-made rather than looked up from the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProductBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout mLayout;
    public final RelativeLayout mEmptyLayout;

    // included layout
    public final ViewBindingBase2 mIncludedBinding;

    public BaseProductBinding(DataBindingComponent bindingComponent, View view, ViewBindingBase2 includedBinding, ConstraintLayout layout, RelativeLayout emptyLayout) {
        // One observable field slot is reserved in the base binding, and the three references are
        // then stored as given.
        super(bindingComponent, view, 1);

        mIncludedBinding = includedBinding;
        mLayout = layout;
        mEmptyLayout = emptyLayout;
    }
}
