/*
 * Base type that holds the wallet screen's two included bindings as public final fields. The
 * subclass passes them in, and the base forwards the component and root to NoVariablesBinding with
 * 0 as the third argument.
 */
package bindings;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_wallet_not_empty.xml as the layouts that include it see it; the mapper builds its
 * implementation, ViewWalletNotEmptyBindingImpl.
 */
public abstract class ViewWalletNotEmptyBinding extends NoVariablesBinding {
    public final LayoutUdhaarViewBinding includedGalvedor;
    public final LayoutShimmerViewBinding includedShimmer;

    protected ViewWalletNotEmptyBinding(DataBindingComponent bindingComponent, View root, LayoutUdhaarViewBinding includedGalvedor, LayoutShimmerViewBinding includedShimmer) {
        super(bindingComponent, root, 0);
        this.includedGalvedor = includedGalvedor;
        this.includedShimmer = includedShimmer;
    }
}
