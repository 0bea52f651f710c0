/*
 * Abstract binding that holds one CardView, set once in the constructor, and registers zero
 * observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
    public final CardView cardView;

    public CardBaseBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView) {
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
    }
}
