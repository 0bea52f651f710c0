/*
 * Exposes only the root ConstraintLayout of the progress layout, stored from what the
 * implementation's constructor passes, with zero observed local fields given to
 * NoVariablesBinding.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_progress.xml as the layouts that include it see it; the mapper builds its
 * implementation, LayoutProgressBindingImpl.
 */
public abstract class LayoutProgressBinding extends NoVariablesBinding {
    public final ConstraintLayout mboundView0;

    protected LayoutProgressBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mboundView0) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
    }
}
