/*
 * Abstract type that including layouts hold for this layout's binding. It declares no views or
 * variables and only forwards the component and root, with 0.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/empty_product_layout.xml as the layouts that include it see it; the mapper builds its
 * implementation, EmptyProductLayoutBindingImpl.
 */
public abstract class EmptyProductLayoutBinding extends NoVariablesBinding {

    protected EmptyProductLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
