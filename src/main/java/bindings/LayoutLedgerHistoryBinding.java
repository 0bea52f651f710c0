/*
 * Abstract base for the layout_ledger_history binding that holds its ConstraintLayout root. Code
 * that uses this type can reach the root without naming the implementation class.
 */
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/layout_ledger_history.xml as the layouts that include it see it; the mapper builds its
 * implementation, LayoutLedgerHistoryBindingImpl.
 */
public abstract class LayoutLedgerHistoryBinding extends NoVariablesBinding {
    /**
     * Set once, from the subclass's slot 0.
     */
    public final ConstraintLayout mboundView0;

    protected LayoutLedgerHistoryBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout mboundView0) {
        super(bindingComponent, root, 0);
        // Stored before any subclass code runs, so subclass constructors can use it right after
        // super returns.
        this.mboundView0 = mboundView0;
    }
}
