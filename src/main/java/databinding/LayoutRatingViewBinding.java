/*
 * Data binding for the rating layout, exposing its five star images as separate final fields
 * rather than a list. DataBindingUtil builds the concrete subclass for R.layout.layout_rating_view
 * and passes the stars to the protected constructor in order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import bindings.NoVariablesBinding;
import bazaar.tech.com.R;

/**
 * Five rating stars of RatingView.
 */
public abstract class LayoutRatingViewBinding extends NoVariablesBinding {
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;

    protected LayoutRatingViewBinding(DataBindingComponent bindingComponent, View root, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        // The 0 tells the base binding it tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @NonNull
    public static LayoutRatingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_rating_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_rating_view, null, false);
    }

    public static LayoutRatingViewBinding bind(@NonNull View view) {
        // Expects a view inflated from layout_rating_view. The generic result is cast to this
        // class, so a view from another layout fails with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
