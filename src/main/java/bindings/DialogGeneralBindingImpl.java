/*
 * Binds the general dialog. The static table sends each of five view ids to a slot, and
 * mapBindings fills six slots with the root at 0. The constructor passes slots 1 to 5, cast in
 * order, to the base binding.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bazaar.tech.com.R;
import databinding.DialogGeneralBinding;

/**
 * Binding of layout/dialog_general.xml, created by the common module's mapper for a root tagged
 * "layout/dialog_general_0". It has no variables; it maps the dialog's five views.
 */
public class DialogGeneralBindingImpl extends DialogGeneralBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the cast order below: icon, title, message, negative button,
        // positive button.
        sViewsWithIds.put(R.id.dialog_icon, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.dialog_message, 3);
        sViewsWithIds.put(R.id.dialog_btn_negative, 4);
        sViewsWithIds.put(R.id.dialog_btn_positive, 5);
    }

    public DialogGeneralBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogGeneralBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // A view of another type at any of these ids, or a root that is not a LinearLayout, makes
        // a cast throw when the layout is bound.
        super(bindingComponent, view, (ImageView) mapBindings[1], (TextView) mapBindings[2],
                (TextView) mapBindings[3], (Button) mapBindings[4], (Button) mapBindings[5]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
