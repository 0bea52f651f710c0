package app.databinding;

import android.view.View;

public abstract class DualControlBinding extends q2.d_2 {
    public final CardRowBinding cardRow;
    public final CardRootBinding cardRoot;

    public DualControlBinding(q2.b_2 component, View view, CardRowBinding cardRowBinding, CardRootBinding cardRootBinding) {
        // Holds two child bindings; 2 is passed to the superclass as given.
        super(component, view, 2);
        this.cardRow = cardRowBinding;
        this.cardRoot = cardRootBinding;
    }
}
