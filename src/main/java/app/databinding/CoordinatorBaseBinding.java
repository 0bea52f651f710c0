/*
 * Abstract binding that holds a CoordinatorLayout and a ComposeView, both set once in the
 * constructor, and declares zero observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CoordinatorLayout coordinatorLayout;
    public final ComposeView composeView;

    public CoordinatorBaseBinding(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, ComposeView composeView) {
        // With zero local fields, this binding registers no observable-field listeners.
        super(dataBindingComponent, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.composeView = composeView;
    }
}
