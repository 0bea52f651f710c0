/*
 * Concrete PagerScreenBinding whose view tree holds three includes. mapBindings fills a
 * sixteen-slot array, building child bindings at slots 3, 4 and 5 from sIncludes and collecting
 * id-tagged views at slot 2 and slots 6 to 15. The private constructor picks twelve entries,
 * registers the three children, clears the marker tags on slots 0 and 1, tags the root and
 * invalidates. From then on, invalidateAll, executeBindings and hasPendingBindings each act on the
 * parent flag and then on all three children, in toolbar, loader, progress order.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PagerScreenBindingImpl extends PagerScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Included layouts: binding indexes and layout resources per parent index
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Root slot 0 hosts two includes, placed in slots 4 and 5; each name, slot and resource id
        // is matched with the others by its position in the arrays.
        sIncludes.setIncludes(0, new String[] {"layout_onboarding_progress", "process_onboarding_order_loader_layout"},
                new int[] {4, 5},
                new int[] {2131558562, 2131558653});
        // Slot 1, a container view, hosts the toolbar include placed in slot 3.
        sIncludes.setIncludes(1, new String[] {"layout_onboarding_toolbar"},
                new int[] {3},
                new int[] {2131558564});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362788, 2);
        sViewsWithIds.put(2131363103, 6);
        sViewsWithIds.put(2131362950, 7);
        sViewsWithIds.put(2131362949, 8);
        sViewsWithIds.put(2131362489, 9);
        sViewsWithIds.put(2131362151, 10);
        sViewsWithIds.put(2131363040, 11);
        sViewsWithIds.put(2131363041, 12);
        sViewsWithIds.put(2131363155, 13);
        sViewsWithIds.put(2131363154, 14);
        sViewsWithIds.put(2131363355, 15);
    }

    public long mDirtyFlags;
    
    public PagerScreenBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                  final FrameLayout rootFrame, final View dividerView,
                                  final DotProgressBinding progressInclude, final ImageView prevIcon,
                                  final FrameLayout skipFrame, final RootLayoutBinding loaderInclude,
                                  final ImageView nextIcon, final View spacerView, final ImageView logoImage,
                                  final FrameLayout bottomFrame, final ToolbarBinding toolbarInclude,
                                  final ViewPager2 pager) {
        super(_bindingComponent, _root, rootFrame, dividerView, progressInclude, prevIcon, skipFrame,
            loaderInclude, nextIcon, spacerView, logoImage, bottomFrame, toolbarInclude, pager
        );
    }

    public PagerScreenBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // Sixteen slots: 0 and 1 for the include holders, 3 to 5 for the child bindings, and 2
        // plus 6 to 15 for id-tagged views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    private PagerScreenBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                   final Object[] bindings) {
        // Slot 6 becomes rootFrame and slot 2 the pager. Slot 5 is cast to DotProgressBinding,
        // slot 4 to RootLayoutBinding and slot 3 to ToolbarBinding. Slots 0, 1, 14 and 15 are kept
        // in no field.
        this(_bindingComponent, _root, (FrameLayout) bindings[6], (View) bindings[10], (DotProgressBinding) bindings[5],
                (ImageView) bindings[9], (FrameLayout) bindings[8], (RootLayoutBinding) bindings[4], (ImageView) bindings[7],
                (View) bindings[11], (ImageView) bindings[13], (FrameLayout) bindings[12], (ToolbarBinding) bindings[3],
                (ViewPager2) bindings[2]);
        // Registers each child, so a lifecycle owner set on this binding is passed on to all
        // three.
        setContainedBinding(toolbarInclude);
        setContainedBinding(loaderInclude);
        setContainedBinding(progressInclude);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after the parent flag is cleared, in toolbar, loader, progress order.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(loaderInclude);
        executeBindingsOn(progressInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the parent report pending work, even when its own flag
        // is 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (loaderInclude.hasPendingBindings()) {
            return true;
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 equals 1 << 3, the bit just above the three observed fields registered in the base
            // constructor.
            mDirtyFlags = 8;
        }
        // All three children are marked dirty before the single rebind request, so the next pass
        // has work in every include.
        toolbarInclude.invalidateAll();
        loaderInclude.invalidateAll();
        progressInclude.invalidateAll();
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
