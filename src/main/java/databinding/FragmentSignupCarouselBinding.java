/*
 * View binding for the sign-up carousel layout: a LinearLayout root with a BannerViewPager and a
 * button. inflate inflates detached, attaches to the parent only when asked, then calls bind. bind
 * looks up each child by id in order and throws on the first one that is missing, so a returned
 * binding always has both views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bazaar.tech.com.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Sign-up carousel (SignupCarouselFragment): banner pager and the get-started button.
 */
public final class FragmentSignupCarouselBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final Button btnGetStarted;

    private FragmentSignupCarouselBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager bannerViewPager, @NonNull Button btnGetStarted) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
        this.btnGetStarted = btnGetStarted;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignupCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params. When
        // attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_signup_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupCarouselBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.banner_view_pager;
        BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
        // The pager is checked before the button, so if both ids are absent the error names
        // banner_view_pager.
        if (bannerViewPager == null) {
            throw missing(rootView, id);
        }
        id = R.id.btn_get_started;
        Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
        if (btnGetStarted == null) {
            throw missing(rootView, id);
        }
        return new FragmentSignupCarouselBinding((LinearLayout) rootView, bannerViewPager, btnGetStarted);
    }

    private static NullPointerException missing(View rootView, int id) {
        // The message ends with the full resource name, for example
        // "<package>:id/btn_get_started", so the layout that lost the view is easy to spot.
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
