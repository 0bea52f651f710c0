/*
 * Abstract base whose only view is a root ConstraintLayout.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout) {
        // 0 as the local field count because no fields are observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
