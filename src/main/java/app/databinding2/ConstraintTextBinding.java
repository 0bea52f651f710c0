/*
 * Abstract binding that exposes a root ConstraintLayout and a message TextView. The constructor
 * receives the layout before the text and registers no observed fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView messageText;

    public final ConstraintLayout rootLayout;

    /**
     * No inflate helper is declared here, so instances come only through a subclass constructor.
     */
    public ConstraintTextBinding(final DataBindingComponent _bindingComponent, final View _root,
                                 final ConstraintLayout rootLayout, final TextView messageText) {
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.rootLayout = rootLayout;
    }

}
