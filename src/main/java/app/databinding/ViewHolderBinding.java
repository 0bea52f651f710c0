/*
 * A plain holder, not a data binding, that keeps four views passed in and looks up three more by
 * id under the root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import bazaar.tech.com.R;

public final class ViewHolderBinding{
	public final LottieAnimationView animation;

	public final RelativeLayout container;

	public final ImageView image;

	public final ConstraintLayout root;

	/** Campaign views of the home shell (HomeNavHostFragment, CampaignUpdatesCoroutine). */
	public final View milestoneProgressStickyBar;

	public final View campaignNotifyBell;

	public final View campaignNotifyBellBackground;

	public ViewHolderBinding(ConstraintLayout rootLayout, ImageView imageView, LottieAnimationView animationView, RelativeLayout containerLayout) {
		this.root = rootLayout;
		this.image = imageView;
		this.animation = animationView;
		this.container = containerLayout;
		// findViewById returns null when the root has no view with that id, so these three fields
		// may be null and callers must check them before use.
		this.milestoneProgressStickyBar = rootLayout.findViewById(R.id.milestone_progress_sticky_bar);
		this.campaignNotifyBell = rootLayout.findViewById(R.id.campaign_notify_bell);
		this.campaignNotifyBellBackground = rootLayout.findViewById(R.id.campaign_notify_bell_background);
	}
}
