/*
 * Abstract base that holds the audio list views as public final fields, including the nested
 * LottieBinding for its included layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AudioListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView labelText;
    public final LottieBinding audioInclude;
    public final ImageView iconImage;

    public AudioListBinding(DataBindingComponent _bindingComponent, View _root, LottieBinding audioInclude,
            ConstraintLayout rootLayout,
            ImageView iconImage,
            TextView labelText) {
        // Passes 1 as the local field count; the bases here that have no included binding pass 0.
        super(_bindingComponent, _root, 1);
        this.audioInclude = audioInclude;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
