/*
 * Wraps an inflated top-up requests screen in a data binding object. The public constructor has
 * mapBindings walk the view tree once and return a seven-slot array. The private constructor then
 * reads that array and keeps the included history binding. It clears the placeholder tags on the
 * root and the coordinator layout, records itself on the root view and schedules a full rebind.
 * The mapBindings call sits inside the this(...) argument, so it runs before any superclass
 * construction and has to stay a static call.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding of layout/topup_not_empty_requests.xml, which the app mapper creates for a root tagged "layout/topup_not_empty_requests_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class TopupNotEmptyRequestsBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Read from slot 2 of the mapped array; the constructor links it as a child only when that
     * slot is not null.
     */
    public final LayoutTopupHistoryBinding includedHistory;

    public TopupNotEmptyRequestsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the array length, so valid slots are 0 to 6, and slot 6 is the highest one read
        // below.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TopupNotEmptyRequestsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        LinearLayout boundView6 = (LinearLayout) mapBindings[6];
        Toolbar boundView5 = (Toolbar) mapBindings[5];
        AppBarLayout boundView3 = (AppBarLayout) mapBindings[3];
        LayoutTopupHistoryBinding topupHistoryBinding = (LayoutTopupHistoryBinding) mapBindings[2];
        CollapsingToolbarLayout boundView4 = (CollapsingToolbarLayout) mapBindings[4];
        this.includedHistory = (LayoutTopupHistoryBinding) mapBindings[2];

        ((RelativeLayout) mapBindings[0]).setTag(null);
        ((CoordinatorLayout) mapBindings[1]).setTag(null);
        ViewDataBinding includedHistory = this.includedHistory;
        // The null check means an empty slot 2 leaves the field null and skips
        // setContainedBinding, instead of passing it a missing child.
        if (includedHistory != null) {
            setContainedBinding(includedHistory);
        }
        setRootTag(view);
        invalidateAll();
    }
}
