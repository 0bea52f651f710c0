package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for the audio section. It embeds an animation layout as an included binding.
 */
public abstract class AudioSectionBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final ConstraintLayout rootLayout;
    public final LottieBinding audioLayout;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView timeText;

    public AudioSectionBinding(DataBindingComponent _bindingComponent, View _root, LottieBinding audioLayout,
            ImageView avatarImage,
            TextView nameText,
            TextView subtitleText,
            TextView timeText,
            ConstraintLayout rootLayout) {
        // The last argument is 1 because this binding observes one child, the included audio
        // layout.
        super(_bindingComponent, _root, 1);
        this.audioLayout = audioLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
    }
}
