/*
 * Abstract binding that holds a single FragmentContainerView, assigned once, with no observed
 * local fields. The static inflate creates it from the fragment_nav_host_basket layout with no
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bazaar.tech.com.R;

public abstract class FragmentHostBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBaseBinding(DataBindingComponent dataBindingComponent, View view, FragmentContainerView fragmentContainerView) {
        super(dataBindingComponent, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }

    /**
     * The view comes back unattached, so the caller adds the binding's root to its container.
     */
    public static FragmentHostBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_nav_host_basket, null, false);
    }
}
