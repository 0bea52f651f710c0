/*
 * Hands the component, root view and observable field count to ViewDataBinding; ResultBinding
 * casts its failure include to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FailureLayoutBinding extends ViewDataBinding {

    public FailureLayoutBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
