/*
 * View binding for the recommendation section layout, which exposes only its FrameLayout root and
 * no child views. FragmentRecommendationBinding binds the included section through bind, while
 * inflate creates the section on its own, detached unless attachToParent is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.R;

/**
 * Recommendation section shown on the recommendation screen.
 */
public final class RecommendationLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private RecommendationLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because addView below does any attaching;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.recommendation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // No child view is looked up, so any FrameLayout binds. A root of another view type throws
        // ClassCastException here.
        return new RecommendationLayoutBinding((FrameLayout) rootView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
