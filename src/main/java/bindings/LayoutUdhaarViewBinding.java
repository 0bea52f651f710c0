/*
 * Exposes only the root CardView of the layout it binds. The implementation supplies it, and zero
 * observed local fields go to NoVariablesBinding.
 */
package bindings;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_galvedor_view.xml as the layouts that include it see it; the mapper builds its
 * implementation, LayoutUdhaarViewBindingImpl.
 */
public abstract class LayoutUdhaarViewBinding extends NoVariablesBinding {
    public final CardView mboundView0;

    protected LayoutUdhaarViewBinding(DataBindingComponent bindingComponent, View root, CardView mboundView0) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
    }
}
