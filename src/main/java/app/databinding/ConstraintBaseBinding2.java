/*
 * Abstract base for bindings rooted at a ConstraintLayout: the root goes to ViewDataBinding with
 * no observable local fields and is kept as constraintRoot.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding2 extends ViewDataBinding {

    public final ConstraintLayout constraintRoot;

    public ConstraintBaseBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintRoot) {
        super(bindingComponent, root, 0);
        this.constraintRoot = constraintRoot;
    }
}
