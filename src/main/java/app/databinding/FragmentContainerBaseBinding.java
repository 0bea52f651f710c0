/*
 * Abstract binding that exposes one FragmentContainerView, set in the constructor, with no
 * observed local fields. Its static inflate builds a binding from the fragment_nav_host_categories
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBaseBinding(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }

    /**
     * No parent is given and attachToParent is false, so the returned root is detached and the
     * caller must add it to a hierarchy.
     */
    public static FragmentContainerBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_nav_host_categories, null, false);
    }
}
