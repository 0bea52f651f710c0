/*
 * View binding for the recommendation screen's layout, whose LinearLayout root holds one included
 * recommendation layout. inflate always inflates detached, then adds the root to the parent itself
 * when asked, and hands the root to bind. bind finds the include by id and binds it through
 * RecommendationLayoutBinding, so a missing id fails right away instead of on first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.R;

/**
 * Recommendation screen (RecommendationFragment): the recommendation section.
 */
public final class FragmentRecommendationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecommendationLayoutBinding recommendationLayout;

    private FragmentRecommendationBinding(@NonNull LinearLayout rootView, @NonNull RecommendationLayoutBinding recommendationLayout) {
        this.rootView = rootView;
        this.recommendationLayout = recommendationLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still gives the root layout params from that
        // parent. If attachToParent is true and parent is null, the addView call throws.
        View root = inflater.inflate(R.layout.fragment_recommendation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendationBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.recommendation_layout;
        View recommendationLayoutView = ViewBindings.findChildViewById(rootView, id);
        if (recommendationLayoutView == null) {
            throw missing(rootView, id);
        }
        RecommendationLayoutBinding recommendationLayout = RecommendationLayoutBinding.bind(recommendationLayoutView);
        // The cast throws ClassCastException if the layout's root is ever something other than a
        // LinearLayout.
        return new FragmentRecommendationBinding((LinearLayout) rootView, recommendationLayout);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
