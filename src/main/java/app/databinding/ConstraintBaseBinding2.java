package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base for a ConstraintLayout root with no observable fields; the count passed is 0.
 */
public abstract class ConstraintBaseBinding2 extends q2.d_2 {

    public final ConstraintLayout constraintRoot;

    public ConstraintBaseBinding2(q2.b_2 bindingComponent, View root, ConstraintLayout constraintRoot) {
        super(bindingComponent, root, 0);
        this.constraintRoot = constraintRoot;
    }
}
