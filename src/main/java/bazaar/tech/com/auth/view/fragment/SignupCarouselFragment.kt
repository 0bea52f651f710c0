/*
 * Shows the signup onboarding carousel. It inflates the layout through view binding, sets up a
 * looping BannerViewPager with three text-and-image slides, and records an onboarding-viewed
 * analytics event each time the view is created.
 */
package bazaar.tech.com.auth.view.fragment

import carousel.SignupCarouselSlider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import analytics.AppEvents

import bazaar.tech.com.R

import com.zhpan.bannerview.BannerViewPager

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentSignupCarouselBinding

import events.AnalyticsEvent

import java.util.HashMap

import javax.inject.Inject

import model.SignupCarouselBanner

import screen.ScreenOptions

import base.BaseFragment

@AndroidEntryPoint
class SignupCarouselFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    lateinit var binding: FragmentSignupCarouselBinding

    /**
     * Injected by Hilt when the fragment attaches, before onViewCreated tracks through it.
     */
    @Inject
    lateinit var appEvents: AppEvents

    override fun screenOptions(): ScreenOptions? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentSignupCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGetStarted.setOnClickListener {
        }
        val bViewPager: BannerViewPager<SignupCarouselBanner> =
            binding.bannerViewPager as BannerViewPager<SignupCarouselBanner>
        bViewPager.apply {
            setAdapter(SignupCarouselSlider())
            setLifecycleRegistry(lifecycle)
            // page style 2 with neighbouring pages scaled to 80%
            setPageStyle(2, 0.8f)
            // create() comes after the adapter, lifecycle and page style are set, so the pager is
            // built with them.
            create()
        }

        bViewPager.setCanLoop(true)
        // List order is slide order, and each title uses a newline to split over two lines.
        bViewPager.refreshData(
            listOf(
                SignupCarouselBanner("Tamaam Brands\nKharedaari Asaan", R.drawable.img_onboarding_1),
                SignupCarouselBanner("Behtareen Rates\nZabardast Discounts", R.drawable.img_onboarding_2),
                SignupCarouselBanner("24/7 Ordering\nNext Day Delivery", R.drawable.img_onboarding_3)
            )
        )

        val params: HashMap<String, String> = HashMap()
        // Sent with an empty parameter map, and it fires again whenever the view is recreated.
        AnalyticsEvent("event_on_onboarding_viewed", params).also { appEvents.tracker.track(it) }
    }
}
