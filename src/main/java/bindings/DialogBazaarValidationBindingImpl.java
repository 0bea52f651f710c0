/*
 * Binds the validation dialog. The static table sends each of five view ids to a slot, and
 * mapBindings fills six slots with the root at 0. The constructor then hands slots 1 to 5, cast in
 * order, to the base binding's view fields.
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
import databinding.DialogBazaarValidationBinding;

/**
 * Binding of layout/dialog_bazaar_validation.xml, created by the data-binding mapper for a root tagged
 * "layout/dialog_bazaar_validation_0". It has no variables; it maps the views its screen uses.
 */
public class DialogBazaarValidationBindingImpl extends DialogBazaarValidationBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the cast order in the private constructor: image, title,
        // message, negative button, positive button.
        sViewsWithIds.put(R.id.validation_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.negative_dialog_button, 4);
        sViewsWithIds.put(R.id.positive_dialog_button, 5);
    }

    public DialogBazaarValidationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogBazaarValidationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // A view of another type at any of these ids makes its cast throw ClassCastException when
        // the layout is bound.
        super(bindingComponent, view, (ImageView) mapBindings[1], (TextView) mapBindings[2], (TextView) mapBindings[3], (Button) mapBindings[4], (Button) mapBindings[5]);
        ((LinearLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
