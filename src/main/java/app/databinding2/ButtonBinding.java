package app.databinding2;

import android.view.View;
import android.widget.Button;

import q2.b_2;
import q2.d_2;

/**
 * Wraps a single action button and observes no fields.
 */
public abstract class ButtonBinding extends d_2 {

    public static final int DEFAULT_VALUE = 0;

    public final Button actionButton;

    public ButtonBinding(final b_2 _bindingComponent, final View _root,
                         final Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

}
