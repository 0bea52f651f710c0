/*
 * Builds the binding for the five-star row. mapBindings places the star images into slots 1 to 5
 * by view id. The private constructor passes them in that order to LayoutRatingViewBinding, then
 * clears the root's tag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import bazaar.tech.com.R;
import databinding.LayoutRatingViewBinding;

/**
 * Binding of layout/layout_rating_view.xml, created by the data-binding mapper for a root tagged
 * "layout/layout_rating_view_0". It has no variables; it maps the views its screen uses.
 */
public class LayoutRatingViewBindingImpl extends LayoutRatingViewBinding {
    /**
     * Maps a view id to a slot. mapBindings stores the view with id star1 in slot 1, star2 in slot
     * 2 and so on, so the stars need no binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.star1, 1);
        sViewsWithIds.put(R.id.star2, 2);
        sViewsWithIds.put(R.id.star3, 3);
        sViewsWithIds.put(R.id.star4, 4);
        sViewsWithIds.put(R.id.star5, 5);
    }

    public LayoutRatingViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: the root LinearLayout at 0 plus the five stars. A null includes table means
        // nothing is bound from included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private LayoutRatingViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (ImageView) mapBindings[1], (ImageView) mapBindings[2], (ImageView) mapBindings[3], (ImageView) mapBindings[4], (ImageView) mapBindings[5]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        // The root is tagged only after the stars are stored, so anything resolving the view finds
        // a fully built binding.
        setRootTag(view);
        invalidateAll();
    }
}
