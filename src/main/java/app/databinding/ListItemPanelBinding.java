/*
 * Looks up the views of a list item rooted in a LinearLayout, with RelativeLayout, ImageView and
 * TextView children, and binds no values. The constructor maps 13 slots, clears the root's tag,
 * attaches the binding and requests a first pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListItemPanelBinding extends BaseBinding {

    /**
     * Pairs twelve view ids with slots 1 to 12 for mapBindings.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363198, 1);
        viewIndexes.put(2131362299, 2);
        viewIndexes.put(2131363388, 3);
        viewIndexes.put(2131363387, 4);
        viewIndexes.put(2131363386, 5);
        viewIndexes.put(2131361973, 6);
        viewIndexes.put(2131362401, 7);
        viewIndexes.put(2131362838, 8);
        viewIndexes.put(2131362104, 9);
        viewIndexes.put(2131362840, 10);
        viewIndexes.put(2131362839, 11);
        viewIndexes.put(2131361974, 12);
    }

    /**
     * Every bit is set until invalidateAll in the constructor narrows it to bit 1.
     */
    public long dirtyFlags = -1L;


    public ListItemPanelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings puts the root in slot 0 and fills the rest from the table. The casts assume
        // each slot's view type and a wrong one throws ClassCastException. Slot 7 is read as a
        // plain View, so any view type there is accepted.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexes);
        final TextView addIcon = (TextView) bindings[1];
        final ImageView dropIcon = (ImageView) bindings[12];
        final ImageView divider = (ImageView) bindings[6];
        final RelativeLayout container = (RelativeLayout) bindings[8];
        final LinearLayout rootBinding0 = (LinearLayout) bindings[0];
        rootBinding0.setTag(null);
        final ImageView radiusBg = (ImageView) bindings[3];
        final RelativeLayout panelBtn = (RelativeLayout) bindings[2];
        final TextView subheading = (TextView) bindings[4];
        final ImageView sumTitle = (ImageView) bindings[9];
        final TextView sumTitleSec = (TextView) bindings[10];
        final TextView sumValue = (TextView) bindings[11];
        final View textContent = (View) bindings[7];
        final TextView title = (TextView) bindings[5];
        setRootTag(root);
        // The pass this queues writes nothing and only resets the flag to zero.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
