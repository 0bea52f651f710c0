/*
 * Abstract base for bindings with a ConstraintLayout root; it registers no observable local fields
 * with ViewDataBinding and keeps the root as constraintRoot.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;

    public ConstraintRootBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintRoot) {
        super(bindingComponent, root, 0);
        this.constraintRoot = constraintRoot;
    }
}
