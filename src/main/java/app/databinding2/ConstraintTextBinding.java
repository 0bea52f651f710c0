package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import q2.b_2;
import q2.d_2;

/**
 * Holds the root layout and a message text view, and it observes no fields.
 */
public abstract class ConstraintTextBinding extends d_2 {

    public static final int DEFAULT_VALUE = 0;

    public final TextView messageText;

    public final ConstraintLayout rootLayout;

    public ConstraintTextBinding(final b_2 _bindingComponent, final View _root,
                                 final ConstraintLayout rootLayout, final TextView messageText) {
        // There are no observable fields, so the count is 0.
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }

}
