package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Holder whose content must be a LayoutLedgerHistoryBinding; the casts below throw otherwise.
 */
public final class LedgerBinding extends IncludeHolderBinding {

    /**
     * Include table sized for 12 slots, matching the included slot 2 plus mapped slots 3 to 11 and
     * the root.
     */
    public static final q2.d_2.c_2 includes = new q2.d_2.c_2(12);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public LedgerBinding(q2.b_2 bindingComponent, View root, q2.d_2 contentBinding) {
        super(bindingComponent, root, contentBinding);
    }

    // Applies the pending bindings, then those of the included layout.
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ((LayoutLedgerHistoryBinding) this.content).q();
    }

    // Whether this binding or the included layout has pending bindings.
    @Override
    public final boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so the parent is rebound when only the
        // child changed.
        if (!((LayoutLedgerHistoryBinding) this.content).s()) {
            return false;
        }
        return true;
    }

    // Marks all bindings dirty, including the included layout, and requests a rebind.
    @Override
    public final void u() {
        synchronized (this) {
            // The flag is set before the child is invalidated, so s() is already true when x()
            // runs.
            mDirtyFlags = 2;
        }
        ((LayoutLedgerHistoryBinding) this.content).u();
        x();
    }

    static {
        String[] strArray = new String[]{"layout_ledger_history"};
        // The include sits at index 1 and fills slot 2 from the named layout.
        includes.a(1, new int[]{2}, new int[]{2131558561}, strArray);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362651, 3);
        sparseIntArray.put(2131362652, 4);
        sparseIntArray.put(2131363203, 5);
        sparseIntArray.put(2131361986, 6);
        sparseIntArray.put(2131361989, 7);
        sparseIntArray.put(2131363198, 8);
        sparseIntArray.put(2131362165, 9);
        sparseIntArray.put(2131362730, 10);
        sparseIntArray.put(2131362953, 11);
    }
}
