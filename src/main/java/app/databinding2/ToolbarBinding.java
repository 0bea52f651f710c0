/*
 * Abstract base that holds a back image, a Toolbar and a title text as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final Toolbar toolbar;
    public final TextView titleText;

    public ToolbarBinding(DataBindingComponent _bindingComponent, View _root, ImageView backImage,
            Toolbar toolbar,
            TextView titleText) {
        // 0 as the local field count because nothing is observed.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
