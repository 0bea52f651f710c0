/*
 * Parent binding for a screen that includes two child layouts and binds no values of its own. Each
 * pass and each invalidation is forwarded to both child bindings, and a pending bind in either
 * child counts as pending here. The static tables describe the two includes and the other views'
 * ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GalvedorShimmerBinding extends GalvedorScreenBinding {

    /**
     * Declares 46 slots. The two includes sit inside the view in slot 1 and are placed in slots 2
     * and 3, each with its own layout id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Pairs 42 view ids with slots 4 to 45, which come after the root, the include parent and the
     * two includes.
     */
    public static final SparseIntArray viewIndexes;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(46);
        includedLayouts.setIncludes(1, new String[] {"layout_galvedor_view", "layout_shimmer_view"},
            new int[] {2, 3},
            new int[] {2131558571, 2131558568});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362545, 4);
        viewIndexes.put(2131362544, 5);
        viewIndexes.put(2131363203, 6);
        viewIndexes.put(2131362333, 7);
        viewIndexes.put(2131362817, 8);
        viewIndexes.put(2131362633, 9);
        viewIndexes.put(2131361963, 10);
        viewIndexes.put(2131363280, 11);
        viewIndexes.put(2131362332, 12);
        viewIndexes.put(2131362325, 13);
        viewIndexes.put(2131363258, 14);
        viewIndexes.put(2131362158, 15);
        viewIndexes.put(2131363254, 16);
        viewIndexes.put(2131362162, 17);
        viewIndexes.put(2131361972, 18);
        viewIndexes.put(2131363378, 19);
        viewIndexes.put(2131363218, 20);
        viewIndexes.put(2131363219, 21);
        viewIndexes.put(2131362915, 22);
        viewIndexes.put(2131363198, 23);
        viewIndexes.put(2131363221, 24);
        viewIndexes.put(2131363220, 25);
        viewIndexes.put(2131363049, 26);
        viewIndexes.put(2131362312, 27);
        viewIndexes.put(2131362801, 28);
        viewIndexes.put(2131363256, 29);
        viewIndexes.put(2131362288, 30);
        viewIndexes.put(2131362014, 31);
        viewIndexes.put(2131362044, 32);
        viewIndexes.put(2131362050, 33);
        viewIndexes.put(2131362049, 34);
        viewIndexes.put(2131362045, 35);
        viewIndexes.put(2131362791, 36);
        viewIndexes.put(2131362046, 37);
        viewIndexes.put(2131361941, 38);
        viewIndexes.put(2131361946, 39);
        viewIndexes.put(2131361945, 40);
        viewIndexes.put(2131361942, 41);
        viewIndexes.put(2131362792, 42);
        viewIndexes.put(2131361944, 43);
        viewIndexes.put(2131363249, 44);
        viewIndexes.put(2131362096, 45);
    }

    /**
     * Zero after construction, and invalidateAll sets bit 4.
     */
    public long dirtyFlags;

    /**
     * Hands the two child bindings to GalvedorScreenBinding. The layoutGalvedorView and
     * layoutShimmerView fields read below are those children.
     */
    public GalvedorShimmerBinding(DataBindingComponent bindingComponent, View root, CardRowBinding layoutGalvedorView, CardRootBinding layoutShimmerView) {
        super(bindingComponent, root, layoutGalvedorView, layoutShimmerView);
        
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Children are bound after this binding's flag is cleared, galvedor first, and
        // executeBindingsOn runs each child's pass within this one.
        executeBindingsOn(layoutGalvedorView);
        executeBindingsOn(layoutShimmerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first, then the galvedor child, then the shimmer child, and the
        // first pending one returns true.
        if (layoutGalvedorView.hasPendingBindings()) {
            return true;
        }
        if (layoutShimmerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        layoutGalvedorView.invalidateAll();
        layoutShimmerView.invalidateAll();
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
