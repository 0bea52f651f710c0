package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import q2.DataBindingComponent;
import q2.ViewDataBinding;

/**
 * Base exposing only the root ConstraintLayout.
 */
public abstract class ConstraintBaseBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding3(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout) {
        // No observable fields are tracked by this base.
        super(dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
    }
}
