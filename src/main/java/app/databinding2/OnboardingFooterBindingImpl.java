/*
 * Concrete OnboardingFooterBinding that inflates with one included toolbar layout. mapBindings
 * fills an eleven-slot array and, guided by sIncludes, creates the toolbar's child binding in slot
 * 1. The private constructor picks six entries, registers the child, tags the root and
 * invalidates. Every later call keeps the parent and the child in step: invalidateAll marks both,
 * executeBindings clears the parent flag and then runs the child, and hasPendingBindings is true
 * when either one has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OnboardingFooterBindingImpl extends OnboardingFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Included layouts: binding indexes and layout resources per parent index
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Root slot 0 holds one include; the name, slot 1 and the resource id are read together by
        // their shared position in the three arrays.
        sIncludes.setIncludes(0, new String[] {"layout_onboarding_toolbar"},
                new int[] {1},
                new int[] {2131558564});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363208, 2);
        sViewsWithIds.put(2131361959, 3);
        sViewsWithIds.put(2131362661, 4);
        sViewsWithIds.put(2131363198, 5);
        sViewsWithIds.put(2131362373, 6);
        sViewsWithIds.put(2131362310, 7);
        sViewsWithIds.put(2131362488, 8);
        sViewsWithIds.put(2131363039, 9);
        sViewsWithIds.put(2131362403, 10);
    }

    public long mDirtyFlags;

    public OnboardingFooterBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                       final ConstraintLayout rootLayout, final TextView titleText,
                                       final Button actionButton, final ToolbarBinding toolbarInclude,
                                       final TextView description, final TextView corporateDescription) {
        super(_bindingComponent, _root, rootLayout, titleText, actionButton, toolbarInclude, description,
                corporateDescription);
    }

    public OnboardingFooterBindingImpl(final DataBindingComponent _bindingComponent, final View _root) {
        // Eleven slots: root at 0, the include at 1, and id-tagged views at 2 to 10.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }

    private OnboardingFooterBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                        final Object[] bindings) {
        // Slot 0 is rootLayout, 2 the title, 3 the button, 1 the toolbar, 7 the description and 8
        // the corporate description; slots 4 to 6, 9 and 10 are kept in no field.
        this(_bindingComponent, _root, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (Button) bindings[3], (ToolbarBinding) bindings[1], (TextView) bindings[7], (TextView) bindings[8]);
        // Registers the toolbar binding as a child, so a lifecycle owner set on this binding is
        // passed on to it.
        setContainedBinding(toolbarInclude);
        rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass, after the parent flag has been
        // cleared.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar keeps the parent pending even when the parent's own flag is 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 equals 1 << 1, the bit just above the single observed field registered in the base
            // constructor.
            mDirtyFlags = 2;
        }
        // The toolbar is invalidated together with the parent, so the next executeBindings pass
        // finds work in both.
        toolbarInclude.invalidateAll();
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
