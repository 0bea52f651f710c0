/*
 * Binds the ledger-history layout, which has no variables. The private constructor reads twelve
 * mapped slots and keeps the include at slot 2 as a field, linking it as a contained binding when
 * it is present. It then clears the layout tags of the root and slot 1 before attaching itself to
 * the root.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding of layout/fragment_ledger_history.xml, which the app mapper creates for a root tagged "layout/fragment_ledger_history_0".
 * It has no variables: it maps the layout's views (slot 0 is the root) and links its included
 * bindings.
 */
public class FragmentLedgerHistoryBindingImpl extends NoVariablesBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LayoutLedgerHistoryBinding constraintBase;

    public FragmentLedgerHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots, indexed 0 to 11; every index the private constructor reads must stay below
        // this count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private FragmentLedgerHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0);
        // Each cast checks the slot's type, so a view of another class throws ClassCastException;
        // a null slot passes the cast.
        ConstraintLayout boundView6 = (ConstraintLayout) mapBindings[6];
        ImageView boundView7 = (ImageView) mapBindings[7];
        ImageView boundView9 = (ImageView) mapBindings[9];
        AppBarLayout boundView3 = (AppBarLayout) mapBindings[3];
        LayoutLedgerHistoryBinding ledgerHistoryBinding = (LayoutLedgerHistoryBinding) mapBindings[2];
        CollapsingToolbarLayout boundView4 = (CollapsingToolbarLayout) mapBindings[4];
        ComposeView boundView10 = (ComposeView) mapBindings[10];
        ProgressBar boundView11 = (ProgressBar) mapBindings[11];
        TextView boundView8 = (TextView) mapBindings[8];
        Toolbar boundView5 = (Toolbar) mapBindings[5];
        // Slot 2 is cast a second time so the included binding stays reachable through this public
        // field.
        this.constraintBase = (LayoutLedgerHistoryBinding) mapBindings[2];

        // The included binding at index 2 is set up with k_3 only when it exists.
        ViewDataBinding constraintBase = this.constraintBase;
        if (constraintBase != null) {
            setContainedBinding(constraintBase);
        }
        ((RelativeLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        // Both tag clears above dereference their slots without a check, so slots 0 and 1 must be
        // mapped; after that the binding is attached to the root.
        setRootTag(view);
        invalidateAll();
    }
}
