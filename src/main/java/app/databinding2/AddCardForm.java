/*
 * Holds six views of a row layout in final fields, set by the constructor in parameter order. By
 * type, actionImage, divider and rootLayout are TextViews, progressImage is a plain View,
 * subtitleText an ImageView and titleText a ConstraintLayout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the summary row binding (ContentSummaryBinding): the views it keeps, no variables.
 */
public abstract class AddCardForm extends ViewDataBinding {
    public final TextView actionImage;
    public final TextView divider;
    public final View progressImage;
    public final ImageView subtitleText;
    public final ConstraintLayout titleText;
    public final TextView rootLayout;

    public AddCardForm(DataBindingComponent bindingComponent, View root, TextView actionImage,
            TextView divider, View progressImage, ImageView subtitleText, ConstraintLayout titleText,
            TextView rootLayout) {
        // Zero local fields, so no observable values are tracked and nothing is bound dynamically.
        super(bindingComponent, root, 0);
        this.actionImage = actionImage;
        this.divider = divider;
        this.progressImage = progressImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
}
