/*
 * Declares the typed binding for the layout that holds the profile section's navigation container,
 * and creates it through DataBindingUtil, which picks the concrete class from the layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import bindings.NoVariablesBinding;
import androidx.fragment.app.FragmentContainerView;
import bazaar.tech.com.R;

/**
 * Host of the profile tab navigation.
 */
public abstract class NavHostProfileBinding extends NoVariablesBinding {
    @NonNull
    public final FragmentContainerView navHostFragment;

    protected NavHostProfileBinding(DataBindingComponent bindingComponent, View root, FragmentContainerView navHostFragment) {
        // Zero local fields, so nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static NavHostProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through, so with true the inflated tree is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_nav_host_profile, root, attachToRoot);
    }

    @NonNull
    public static NavHostProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters the XML gives the root view are not applied until
        // the view is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_nav_host_profile, null, false);
    }

    public static NavHostProfileBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, and otherwise builds
        // one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
