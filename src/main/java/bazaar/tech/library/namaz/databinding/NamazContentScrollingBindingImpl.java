/*
 * Concrete binding for namaz_content_scrolling. It maps ten slots from the inflated tree,
 * including a nested binding for the included ramadan_layout. A two-bit dirty flag covers this
 * binding and that child. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each pass their work down to ramadanLayout, so the pair rebinds, reports pending work and
 * follows a lifecycle together. Changes reported by the child arrive through onFieldChange as
 * local field 0.
 */
package bazaar.tech.library.namaz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import bazaar.tech.library.namaz.BR;
import bazaar.tech.library.namaz.R;

public class NamazContentScrollingBindingImpl extends NamazContentScrollingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The view in slot 1 holds one include, ramadan_layout, and its binding
        // is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"ramadan_layout"},
            new int[] {2},
            new int[] {R.layout.ramadan_layout});
        // The plain views take slots 3 to 9, after the root at 0, scrollingRoot at 1 and the
        // include at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.illustration, 3);
        sViewsWithIds.put(R.id.namazAlerts, 4);
        sViewsWithIds.put(R.id.namazAlertDesc, 5);
        sViewsWithIds.put(R.id.namazAlertToggle, 6);
        sViewsWithIds.put(R.id.txtNamazTimings, 7);
        sViewsWithIds.put(R.id.namaz_recyclerview, 8);
        sViewsWithIds.put(R.id.ramadanGroup, 9);
    }
    /**
     * The root NestedScrollView from slot 0. It is kept here because the abstract class has no
     * field for it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Bit 0x1 marks a change reported by ramadanLayout; bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public NamazContentScrollingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NamazContentScrollingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included ramadanLayout binding, which onFieldChange
        // handles as index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (bazaar.tech.library.namaz.databinding.RamadanLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its changes come back through onFieldChange and its rebinding is
        // tied to this binding.
        setContainedBinding(this.ramadanLayout);
        // Clears the lookup tags that mapBindings used on the two tagged views.
        this.scrollingRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, dropping any pending 0x1, then invalidates the child so both
                // bindings are fully rebound in the next pass.
                mDirtyFlags = 0x2L;
        }
        ramadanLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding may be clean while the child still has work, so the child is asked as well.
        if (ramadanLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor; any other
                // id is not observed and returns false.
                return onChangeRamadanLayout((bazaar.tech.library.namaz.databinding.RamadanLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRamadanLayout(bazaar.tech.library.namaz.databinding.RamadanLayoutBinding RamadanLayout, int fieldId) {
        // BR._all means the whole child binding changed. For that case, bit 0x1 is set and true
        // tells the library a rebind is needed; any narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so a child invalidated through
        // invalidateAll is flushed here.
        executeBindingsOn(ramadanLayout);
    }
    /**
     * Sets the lifecycle owner.
     * @param lifecycleOwner is set on the child bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included binding on the same lifecycle as this one.
        ramadanLayout.setLifecycleOwner(lifecycleOwner);
    }
}
