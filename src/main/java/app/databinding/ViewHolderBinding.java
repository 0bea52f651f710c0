package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plain view holder with no dirty tracking: it only holds the root and three child views.
 */
public final class ViewHolderBinding{
	public final LottieAnimationView animation;

	public final RelativeLayout container;

	public final ImageView image;

	public final ConstraintLayout root;

	/**
	 * The views are stored as given; no null checks are made.
	 */
	public ViewHolderBinding(ConstraintLayout rootLayout, ImageView imageView, LottieAnimationView animationView, RelativeLayout containerLayout) {
		this.root = rootLayout;
		this.image = imageView;
		this.animation = animationView;
		this.container = containerLayout;
	}
}
