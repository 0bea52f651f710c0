package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Thin base passing its arguments straight to ViewDataBinding.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;

    public ViewBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
