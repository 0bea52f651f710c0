/*
 * Screen binding with two included result layouts, one for success and one for failure, plus a
 * progress bar. The constructor maps four slots, keeps the failure binding as mFirst and the
 * success binding as mSecond, and links each include that is present as a child. Each later pass
 * clears its own flag and runs both includes' pending work, success first. Both includes must be
 * non-null by the time hasPendingBindings or invalidateAll runs, because those methods dereference
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ResultBinding extends BaseDualBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Four slots: the root at 0, the success include at 1, the failure include at 2 and the
        // progress bar at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = new String[2];
        layouts[0] = "easypaisa_success_layout";
        layouts[1] = "easypaisa_failure_layout";
        int[] indexes = new int[2];
        indexes[0] = 1;
        indexes[1] = 2;
        int[] layoutIds = new int[2];
        layoutIds[0] = 2131558498;
        layoutIds[1] = 2131558497;
        // Both includes sit directly in the root at slot 0.
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362955, 3);
    }

    public ResultBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View view, Object object[]) {
        // Slot 2 becomes mFirst and slot 1 becomes mSecond. Because both are statically bindings,
        // the two-field base overload is chosen.
        super(bindingComponent, view, (FailureLayoutBinding)object[2], (SuccessLayoutBinding)object[1]);
        mDirtyFlags = -1L;

        ProgressBar progressBar = (ProgressBar)object[3];
        ViewDataBinding first = (FailureLayoutBinding) this.mFirst;
        // An absent include leaves its slot null, and in that case no child link is made.
        if (first != null) {
            // Makes the include a child of this binding, so its rebinds are driven by this
            // binding's pass.
            setContainedBinding(first);
        }
        ViewDataBinding second = (SuccessLayoutBinding) this.mSecond;
        if (second != null) {
            setContainedBinding(second);
        }
        ((ConstraintLayout)object[0]).setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the success include's pending work directly, then the failure include's, inside
        // this pass.
        executeBindingsOn((SuccessLayoutBinding) mSecond);
        executeBindingsOn((FailureLayoutBinding) mFirst);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (((SuccessLayoutBinding) mSecond).hasPendingBindings())
            return true;
        if (((FailureLayoutBinding) mFirst).hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is set here, and the includes are invalidated as well so both of them report
            // pending work.
            this.mDirtyFlags = 4L;
        }
        ((SuccessLayoutBinding) mSecond).invalidateAll();
        ((FailureLayoutBinding) mFirst).invalidateAll();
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
