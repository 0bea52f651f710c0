/*
 * Binding for a screen with a ConstraintLayout root, a LinearLayout that holds two included
 * layouts, an app bar, a collapsing toolbar, a scroll view and several ComposeViews. The two
 * included bindings are passed to BaseDualBinding as mFirst and mSecond and registered as
 * children. Every lifecycle call is forwarded to both children after this object's own flag is
 * handled. One more slot holds an included view that is bound through SessionHelper rather than
 * through a binding class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import session.SessionHelper;

public final class OrderSummaryBinding2 extends BaseDualBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses fourteen slots: 0 the root, 1 the LinearLayout, 2 the view bound by SessionHelper,
        // 3 and 4 the two includes inside slot 1, and 5 to 13 the remaining mapped ids.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"layout_pay_via_wallet","order_summary_layout"}, 
            new int[] {3,4}, 
            new int[] {2131558565,2131558644});
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362788, 2);
            sViewsWithIds.put(2131362051, 5);
            sViewsWithIds.put(2131363204, 6);
            sViewsWithIds.put(2131363203, 7);
            sViewsWithIds.put(2131363205, 8);
            sViewsWithIds.put(2131363020, 9);
            sViewsWithIds.put(2131363335, 10);
            sViewsWithIds.put(2131362368, 11);
            sViewsWithIds.put(2131362881, 12);
            sViewsWithIds.put(2131362894, 13);
    }

    public OrderSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings1) {
        // Slot 4, the second include listed, becomes mFirst, and slot 3, the first include,
        // becomes mSecond.
        super(bindingComponent, root, (CardBaseBinding) bindings1[4],(LottieBaseBinding) bindings1[3]
        );
        // type checks of the mapped views
        final AppBarLayout moving = ((AppBarLayout) bindings1[5]);
        final ComposeView moving1 = ((ComposeView) bindings1[11]);
        final Object includedView = bindings1[2];
        // The slot is null when the view was not found, so SessionHelper.bind runs only when a
        // view is present. Its return value is discarded.
        if (includedView != null) {
            SessionHelper.bind((View) includedView);
        }
        final ComposeView composeView12 = ((ComposeView) bindings1[12]);
        final ComposeView composeView13 = ((ComposeView) bindings1[13]);
        final NestedScrollView scrollView = ((NestedScrollView) bindings1[9]);
        final Toolbar toolbar = ((Toolbar) bindings1[7]);
        final CollapsingToolbarLayout collapsingToolbar = ((CollapsingToolbarLayout) bindings1[6]);
        final TextView textView8 = ((TextView) bindings1[8]);
        final ComposeView composeView10 = ((ComposeView) bindings1[10]);
        ((ConstraintLayout) bindings1[0]).setTag(null);
        ((LinearLayout) bindings1[1]).setTag(null);
        // setContainedBinding links each child to this binding as its container. The null checks
        // skip an include that was not inflated.
        final ViewDataBinding first = (CardBaseBinding) this.mFirst;
        if (first != null) {
            setContainedBinding(first);
        }
        final ViewDataBinding second = (LottieBaseBinding) this.mSecond;
        if (second != null) {
            setContainedBinding(second);
        }

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards to mSecond, then mFirst, so both includes are marked dirty before this object's
     * rebind runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
            ((LottieBaseBinding) mSecond).invalidateAll();
            ((CardBaseBinding) mFirst).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            if (((LottieBaseBinding) mSecond).hasPendingBindings()) {
                return true;
            }
            if (((CardBaseBinding) mFirst).hasPendingBindings()) {
                return true;
            }
        return false;
    }

    /**
     * Clears this object's flags, then executeBindingsOn runs each child's pending bindings,
     * mSecond before mFirst.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            executeBindingsOn(((LottieBaseBinding) mSecond));
            executeBindingsOn(((CardBaseBinding) mFirst));
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
