/*
 * Passes the component, root view and observable field count straight to ViewDataBinding and adds
 * nothing of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleBinding extends ViewDataBinding {

    public BaseSingleBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
