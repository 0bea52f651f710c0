/*
 * Android data binding for a root ConstraintLayout and five child views, with no variables to
 * bind. The public constructor has mapBindings walk the inflated tree into six slots, with the
 * root at 0 and the children at the indexes in sViewsWithIds, and the private one casts each slot
 * for InfoBinding. A single dirty bit is the only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bazaar.tech.com.R;

/**
 * A credit transaction row (layout info): the row itself, its icon, amount, due note, date and the
 * divider above it. It binds no variables.
 */
public final class InfoBindingImpl extends InfoBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0, so the size 6
        // passed below is one root plus these five ids.
        sViewsWithIds.put(R.id.info_title_text, 1);
        sViewsWithIds.put(R.id.info_subtitle_text, 2);
        sViewsWithIds.put(R.id.info_divider, 3);
        sViewsWithIds.put(R.id.info_icon_image, 4);
        sViewsWithIds.put(R.id.info_footer_text, 5);
    }

    public InfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3],
                (ImageView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[5]);
        containerLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
