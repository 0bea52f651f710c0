/*
 * Abstract base for bindings whose root view is a CardView: it registers zero observable local
 * fields with ViewDataBinding and keeps the card as cardRoot for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardRootBinding extends ViewDataBinding {

    public final CardView cardRoot;

    public CardRootBinding(DataBindingComponent bindingComponent, View root, CardView cardRoot) {
        super(bindingComponent, root, 0);
        this.cardRoot = cardRoot;
    }
}
