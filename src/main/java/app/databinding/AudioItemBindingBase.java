/*
 * Abstract data-binding base that holds four text views and an image view, all handed in by
 * subclass constructors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AudioItemBindingBase extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final ImageView image;

    public AudioItemBindingBase(DataBindingComponent component, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView) {
        // The 0 is the count of observable local fields passed to ViewDataBinding, so no fields
        // are tracked.
        super(component, view, 0);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.image = imageView;
    }
}
