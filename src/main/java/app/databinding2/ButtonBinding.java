/*
 * Abstract data-binding base for a layout that exposes a single Button; it keeps that button in a
 * field and registers zero observed fields with ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final Button actionButton;

    public ButtonBinding(final DataBindingComponent _bindingComponent, final View _root,
                         final Button actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

}
