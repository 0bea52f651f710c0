/*
 * Base that holds an icon view and a label view, passed in rather than looked up, for a binding
 * that observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    /**
     * Passed to the base as the observable field count, so zero fields are observed.
     */
    public static final int ID_NONE = 0;

    // views
    public final ImageView icon;
    public final TextView label;

    public ImageTextBinding(DataBindingComponent bindingComponent, View view, ImageView icon, TextView label) {
        super(bindingComponent, view, ID_NONE);

        this.icon = icon;
        this.label = label;
    }
}
