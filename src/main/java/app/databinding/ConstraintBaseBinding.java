/*
 * Abstract base that holds a layout's ConstraintLayout in a public field and registers zero
 * observable fields with ViewDataBinding, for subclasses such as ConstraintItemTwoBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public final ConstraintLayout layout;


    public ConstraintBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, 0);
        this.layout = layout;
    }
}
