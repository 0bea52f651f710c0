package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding a single FragmentContainerView.
 */
public abstract class FragmentHostBaseBinding extends ViewDataBinding {
    /**
     * Sentinel id; view ids are never 0.
     */
    public static final int NO_ID = 0;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBaseBinding(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }
}
