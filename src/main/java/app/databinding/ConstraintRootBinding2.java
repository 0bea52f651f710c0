/*
 * Abstract base for bindings whose root is a ConstraintLayout. It exposes that layout as mRoot and
 * passes zero local observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract  class ConstraintRootBinding2 extends ViewDataBinding {
    public final ConstraintLayout mRoot;

    public ConstraintRootBinding2(DataBindingComponent bindingComponent, View _root,
            ConstraintLayout mRoot) {
        super(bindingComponent, _root, 0);
        this.mRoot = mRoot;
    }
}
