/*
 * Binds the audio message view. mapBindings gathers four tagged views, and the root LinearLayout
 * from slot 0 goes straight to the parent, which keeps it. The body checks the image, text and
 * Lottie animation slots, clears the root's placeholder tag through the inherited field, attaches
 * the binding and requests a rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of layout/view_audio_layout.xml, which the app mapper creates for a root tagged "layout/view_audio_layout_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class ViewAudioLayoutBindingImpl extends ViewAudioLayoutBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public ViewAudioLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 slots, indexes 0 to 3; slot 3 holds the LottieAnimationView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ViewAudioLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slot 0 is cast inside the super call because nothing can run before super. This is how
        // the inherited mboundView0 is set in time for the setTag call below.
        super(bindingComponent, view, (LinearLayout) mapBindings[0]);
        LottieAnimationView boundView3 = (LottieAnimationView) mapBindings[3];
        LinearLayout boundView0 = (LinearLayout) mapBindings[0];
        AppCompatImageView boundView1 = (AppCompatImageView) mapBindings[1];
        TextView boundView2 = (TextView) mapBindings[2];


        // Uses the field set by the parent, which is the same view as slot 0.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
