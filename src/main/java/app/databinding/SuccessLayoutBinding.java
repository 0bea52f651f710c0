/*
 * Forwards the component, root view and observable field count to ViewDataBinding; ResultBinding
 * casts its success include to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SuccessLayoutBinding extends ViewDataBinding {

    public SuccessLayoutBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
