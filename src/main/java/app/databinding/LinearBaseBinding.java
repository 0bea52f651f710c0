/*
 * Base that holds one linear layout given by the caller, for a binding with an observable field
 * count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout mList;

    public LinearBaseBinding(DataBindingComponent bindingComponent, View view, LinearLayout list) {
        super(bindingComponent, view, 0);

        this.mList = list;
    }
}
