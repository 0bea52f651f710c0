/*
 * Abstract binding that holds one root ConstraintLayout, assigned once in the constructor, and
 * passes zero local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding3(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
    }
}
