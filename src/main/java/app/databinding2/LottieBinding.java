/*
 * Abstract base for the Lottie layout, with an animation view, a linear content layout, an icon
 * and a caption as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LottieBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final TextView captionText;

    public LottieBinding(DataBindingComponent _bindingComponent, View _root, LottieAnimationView animationView,
            LinearLayout contentLayout,
            AppCompatImageView iconImage,
            TextView captionText) {
        // Passes 0 as the local field count because nothing is observed.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.captionText = captionText;
    }
}
