/*
 * Concrete binding for namaz_fragment that maps seven slots from the inflated tree. One slot holds
 * the nested binding for the included namaz_content_scrolling layout, which in turn owns a
 * ramadan_layout binding. A two-bit dirty flag tracks this binding and its child. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass their work to the child, so
 * one call here reaches all three levels. Changes reported by the child enter through
 * onFieldChange as local field 0.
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

public class NamazFragmentBindingImpl extends NamazFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots. The root in slot 0 holds one include, namaz_content_scrolling, and its
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"namaz_content_scrolling"},
            new int[] {2},
            new int[] {R.layout.namaz_content_scrolling});
        // The plain views take slots 1 and 3 to 6; slot 0 is the root and slot 2 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_error_layout, 1);
        sViewsWithIds.put(R.id.namazToolbar, 3);
        sViewsWithIds.put(R.id.namazBack, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.namazByProgressBar, 6);
    }

    /**
     * Bit 0x1 marks a change reported by namazIncludeLayout; bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public NamazFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NamazFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included content binding, which onFieldChange handles as
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (bazaar.tech.library.namaz.databinding.NamazContentScrollingBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the child so that its whole-binding changes come back through onFieldChange.
        setContainedBinding(this.namazIncludeLayout);
        // Clears the lookup tag that mapBindings used on the root view.
        this.supportLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, invalidateAll here sets 0x2, then the child sets its own 0x2 and
                // invalidates ramadanLayout, so all three bindings rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        namazIncludeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asks the child, which also asks ramadanLayout, so work pending two levels down still
        // counts as pending here.
        if (namazIncludeLayout.hasPendingBindings()) {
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
                // Any local field id other than 0 is not observed and returns false.
                return onChangeNamazIncludeLayout((bazaar.tech.library.namaz.databinding.NamazContentScrollingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNamazIncludeLayout(bazaar.tech.library.namaz.databinding.NamazContentScrollingBinding NamazIncludeLayout, int fieldId) {
        // Only a whole-binding change of the child (BR._all) sets 0x1 and asks for a rebind; a
        // narrower field id returns false.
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
        // Flushes the child's pending bindings in the same pass, and the child in turn flushes
        // ramadanLayout.
        executeBindingsOn(namazIncludeLayout);
    }
    /**
     * Sets the lifecycle owner.
     * @param lifecycleOwner is set on the child bindings.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the content binding, and through it ramadanLayout, shares
        // this lifecycle.
        namazIncludeLayout.setLifecycleOwner(lifecycleOwner);
    }
}
