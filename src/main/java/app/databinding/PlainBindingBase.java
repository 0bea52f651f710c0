/*
 * Abstract ViewDataBinding base that only forwards its component, root and local field count to
 * the superclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBindingBase extends ViewDataBinding {
    public PlainBindingBase(Object _bindingComponent, View _root,
            int _localFieldCount ) {
        super( _bindingComponent, _root, _localFieldCount);
    }
}
