/*
 * Abstract binding that holds two nested bindings, a card row and a card root.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualControlBinding extends ViewDataBinding {
    public final CardRowBinding cardRow;
    public final CardRootBinding cardRoot;

    public DualControlBinding(DataBindingComponent component, View view, CardRowBinding cardRowBinding, CardRootBinding cardRootBinding) {
        // Declares two observable local fields to ViewDataBinding.
        super(component, view, 2);
        this.cardRow = cardRowBinding;
        this.cardRoot = cardRootBinding;
    }
}
