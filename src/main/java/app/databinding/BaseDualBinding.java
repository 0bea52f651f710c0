/*
 * Holds two companion objects for a binding in mFirst and mSecond, leaving subclasses to cast them
 * back to the binding types they forward work to.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDualBinding extends ViewDataBinding {

    public final Object mFirst;

    public final Object mSecond;

    public BaseDualBinding(DataBindingComponent bindingComponent, View view, Object first, Object second) {
        super(bindingComponent, view, 1);
        mFirst = first;
        mSecond = second;

    }

    public BaseDualBinding(DataBindingComponent bindingComponent, View view, ViewDataBinding first, ViewDataBinding second) {
        // Chosen over the Object overload when both arguments are statically bindings, as in
        // ResultBinding, and reserves two observable field slots instead of one.
        super(bindingComponent, view, 2);
        mFirst = first;
        mSecond = second;

    }
}
