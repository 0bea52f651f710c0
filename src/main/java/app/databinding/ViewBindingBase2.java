/*
 * Abstract ViewDataBinding subclass whose constructor passes the component, root view and local
 * field count through unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase2 extends ViewDataBinding {
    public ViewBindingBase2(Object _bindingComponent, View _root,
            int _localFieldCount ) {
        super( _bindingComponent, _root, _localFieldCount);
    }
}
