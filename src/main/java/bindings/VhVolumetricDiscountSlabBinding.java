/*
 * Base type for the volumetric discount slab binding, which adds no fields and fixes the base's
 * third argument at 0.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/vh_volumetric_discount_slab.xml as the layouts that include it see it; the mapper builds its
 * implementation, VhVolumetricDiscountSlabBindingImpl.
 */
public abstract class VhVolumetricDiscountSlabBinding extends NoVariablesBinding {

    /**
     * Callers pass only the component and root; the 0 is supplied here.
     */
    protected VhVolumetricDiscountSlabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
