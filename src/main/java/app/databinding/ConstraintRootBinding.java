package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for layouts whose root is a ConstraintLayout; no observable fields, so the count passed is
 * 0.
 */
public abstract class ConstraintRootBinding extends q2.d_2 {

    public final ConstraintLayout constraintRoot;

    public ConstraintRootBinding(q2.b_2 bindingComponent, View root, ConstraintLayout constraintRoot) {
        super(bindingComponent, root, 0);
        this.constraintRoot = constraintRoot;
    }
}
