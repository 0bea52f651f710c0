/*
 * Binds the home activity layout to typed fields: inflate inflates it unattached and passes the
 * root to bind. bind finds the fragment container and the included loading layout, binds the
 * latter with its own LoadingLayoutBinding, and throws naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bazaar.tech.com.R;

/**
 * View binding of layout/activity_home.xml, the home activity: the container of the home
 * navigation host and the full-screen loading overlay above it.
 */
public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FragmentContainerView mainContainer;
    @NonNull
    public final LoadingLayoutBinding loadingLayout;

    private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView mainContainer,
            @NonNull LoadingLayoutBinding loadingLayout) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.loadingLayout = loadingLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and then adding keeps the returned root the layout's own;
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that the exception below names whichever view was
        // missing; if main_container is absent, the loading layout is never searched for.
        int id = R.id.main_container;
        FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
        if (mainContainer != null) {
            id = R.id.loading_layout;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                // The root must be a FrameLayout, or the cast throws.
                return new ActivityHomeBinding((FrameLayout) rootView, mainContainer,
                        LoadingLayoutBinding.bind(loadingView));
            }
        }
        // Reached only when a lookup has failed.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
