package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Base for layouts with a CardView root and no observable fields.
 */
public abstract class CardRootBinding extends q2.d_2 {

    public final CardView cardRoot;

    public CardRootBinding(q2.b_2 bindingComponent, View root, CardView cardRoot) {
        super(bindingComponent, root, 0);
        this.cardRoot = cardRoot;
    }
}
