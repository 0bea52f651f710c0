package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import q2.b_2;
import q2.d_2;

/**
 * Holds a primary button and a title text, and it observes no fields.
 */
public abstract class ButtonTextBinding extends d_2 {

    public static final int DEFAULT_VALUE = 0;

    public final Button primaryButton;

    public final TextView titleText;

    public ButtonTextBinding(final b_2 _bindingComponent, final View _root,
                             final Button primaryButton, final TextView titleText) {
        // There are no observable fields, so the count is 0.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
    }

}
