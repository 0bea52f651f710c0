/*
 * Binds a radio communication card. mapBindings collects three tagged views: the CardView root and
 * two ImageViews. The private constructor checks their types, keeps the root, clears its
 * placeholder tag, records the binding on it and schedules a rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/view_radio_communication.xml, which the app mapper creates for a root tagged "layout/view_radio_communication_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class ViewRadioCommunicationBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 0, the CardView root.
     */
    public final CardView mboundView0;

    public ViewRadioCommunicationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 for the card, and 1 and 2 for the two images.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewRadioCommunicationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        CardView boundView0 = (CardView) mapBindings[0];
        // If either image slot holds another widget type, construction throws ClassCastException.
        ImageView boundView2 = (ImageView) mapBindings[2];
        ImageView boundView1 = (ImageView) mapBindings[1];
        this.mboundView0 = (CardView) mapBindings[0];

        // Clears the placeholder tag that let mapBindings find the card.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
