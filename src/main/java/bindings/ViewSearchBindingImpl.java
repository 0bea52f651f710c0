/*
 * Builds the search bar binding from view_search. Unlike the tag-only bindings, it finds its three
 * child views by resource id through sViewsWithIds. It then hands them to the base constructor,
 * clears the LinearLayout root's placeholder tag, stores itself on the root and invalidates.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import bazaar.tech.com.R;
import bindings.ViewSearchBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of layout/view_search.xml, created by the data-binding mapper for a root tagged
 * "layout/view_search_0". It has no variables; it maps the views its screen uses.
 */
public class ViewSearchBindingImpl extends ViewSearchBinding {
    /**
     * Maps each R.id to the slot where mapBindings puts the view with that id. It is filled once
     * in the static block before any instance is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Back button goes to slot 1, the keyword input to slot 2 and the cancel button to slot 3;
        // slot 0 is left for the root.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.keyword_input, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    public ViewSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots, indexes 0 to 3. The null means no included layouts are expected.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ViewSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The slot numbers here must match the ones put in sViewsWithIds; a mismatch hands the
        // wrong view to a field or fails the cast.
        super(bindingComponent, view, (ImageView) mapBindings[1], (TextInputEditText) mapBindings[2], (ImageView) mapBindings[3]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
