/*
 * Abstract base with a root ConstraintLayout, a title and an image as fields, plus DEFAULT_VALUE,
 * which is 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconImage;

    static {
        // Assigned once when the class is initialised.
        DEFAULT_VALUE = 0;
    }

    public TitleImageBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout,
            TextView titleText,
            ImageView iconImage) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }
}
