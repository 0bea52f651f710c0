/*
 * Concrete binding for one prayer_list_item row. It maps six slots from the inflated tree and then
 * tracks only a one-bit dirty flag. The constructor maps the views, clears the root's lookup tag,
 * registers the binding on the root and schedules a first pass. The row has no included layouts
 * and no observed fields. Its executeBindings only resets the flag, so the views get their content
 * directly through the fields.
 */
package bazaar.tech.library.namaz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import bazaar.tech.library.namaz.R;

public class PrayerListItemBindingImpl extends PrayerListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root
        // LinearLayout, so these ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.prayerItemBg, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.prayerName, 4);
        sViewsWithIds.put(R.id.prayerTime, 5);
    }
    /**
     * The row's outermost LinearLayout from slot 0. It is kept here because the abstract class
     * exposes no field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Any nonzero value means work is pending; invalidateAll sets it to 0x1 and executeBindings
     * sets it back to 0.
     */
    private long mDirtyFlags = -1L;

    public PrayerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then divider, prayerItemBg, indicator, prayerName and
        // prayerTime at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PrayerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings stays true
        // until that pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, every reported change is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view in the row is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
}
