/*
 * Shows the signed-in user's profile screen: onCreateView inflates the binding and fetches system
 * managers, then onViewCreated fills name, phone, version and picture from the user repository,
 * requests the helpline number, logs a view event and wires every menu row to a listener. Rows use
 * two listener classes, and each listener and observer gets this fragment as its argument. Screen
 * results come back through LiveData from three view models scoped in different ways. The rating
 * model uses a lazily resolved owner, and the campaign and wallet models are shared with the host
 * activity. onPause disposes any pending session.
 */
package bazaar.tech.com.profile.view.fragment

import a0.ImageRequests
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import b.StringHelper
import b6.AnalyticsTracker
import b9.BaseFragment2
import b9.IndexedActionListener
import b9.IndexedClickListener
import b9.PhoneNumberCallback
import b9.RatingObserver
import b9.ShopTypeObserver
import b9.UploadImageObserver
import bazaar.tech.com.R
import bazaar.tech.com.cms.viewmodel.CampaignViewModel
import bazaar.tech.com.profile.viewmodel.ProfileViewModel
import bazaar.tech.com.rating.viewmodel.RatingViewModel
import bazaar.tech.com.wallet.viewmodel.WalletViewModel
import bazaar.tech.library.businesscards.model.BusinessCardClient
import bazaar.tech.library.businesscards.model.BusinessCardData
import c6.ViewUtils
import com.onesignal.p3_2
import cw.AnalyticsEvent
import e9.DownloadHelper
import h6.Disposable
import j7.FragmentProfileBinding
import l7.ShareHelper
import na.ImageLoadRequest
import p6.ConfigStore
import y5.FirebaseHelper
import y5.PreferenceStore
import z5.AbConfig
import ac.UserRepository
import java.util.ArrayList
import java.util.HashMap

class ProfileFragment : BaseFragment2() {

    /**
     * Assigned in onCreateView, so reading it before that call throws.
     */
    lateinit var binding: FragmentProfileBinding

    /**
     * Never assigned in this class, so it has to be set from outside before onViewCreated reads
     * the profile.
     */
    lateinit var userRepository: UserRepository

    lateinit var preferences: PreferenceStore

    lateinit var configStore: ConfigStore

    lateinit var shareHelper: ShareHelper

    lateinit var appEvents: AnalyticsTracker

    /**
     * Also set from outside, and used in onViewCreated to request the helpline number.
     */
    lateinit var fireBaseGet: FirebaseHelper

    lateinit var abConfig: AbConfig

    lateinit var alarmManager: AlarmManager

    lateinit var notificationManager: NotificationManager

    lateinit var downloadHelper: DownloadHelper

    /**
     * Public and mutable so other code can replace it, since nothing in this class writes it.
     */
    var phoneNumber: String = "000-111-222-333"

    /**
     * Nullable so onPause can skip disposal when nothing was assigned.
     */
    var session: Disposable? = null


    /**
     * Disposes before calling super, so the session ends while the fragment is still in its paused
     * transition.
     */
    override fun onPause() {
        session?.dispose()
        super.onPause()
    }


    // ViewModel scoped to this fragment
    val profileViewModel: ProfileViewModel by viewModels()


    /**
     * Packs everything into a BusinessCardData stored under the key "userInfo" and navigates along
     * the business-card action. The fragment's own selectedTags list is passed, so tags added
     * before this call are included.
     */
    fun openBusinessCards(hours: HashMap<String, String>, hoursInArabic: HashMap<String, String>,  categories: ArrayList<HashMap<String, Any>>) {

        navController().navigate(
            R.id.action_profileFragment_to_businessCardFragment,
            Bundle().apply {
                putParcelable(
                    "userInfo", BusinessCardData(
                        getString(R.string.business_cards),
                        hours, hoursInArabic, selectedTags, false, null,
                        categories, BusinessCardClient.BAZAAR,
                        R.drawable.ic_bazaar_logo_black, R.drawable.ic_bazaar_logo_white,
                        R.drawable.ic_back_icon
                    )
                )
            }, null, null)
    }


    /**
     * Takes a string resource id, not text. It sets the label, reveals the overlay and starts the
     * animation, and hideLoader reverses this in the opposite order.
     */
    fun showLoader(msg: Int) {
        binding.processLoader.text.setText(getString(msg))
        ViewUtils.show(binding.processLoader.root)
        binding.processLoader.loader.start()
    }


    fun hideLoader() {

        binding.processLoader.loader.stop()
        ViewUtils.hide(binding.processLoader.root)
    }


    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.light_gray_bg)
    }

    /**
     * The owner is resolved only on first access, with no thread synchronisation. It supplies both
     * the store and the creation extras, and when it has no default factory the fragment's own
     * factory is used.
     */
    val ratingViewModelLazy: RatingViewModel by run {
        val ratingOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(FragmentProvider(this)))
        createViewModelLazy(
            RatingViewModel::class,
            ViewModelStoreProvider(ratingOwner),
            CreationExtrasProvider(ratingOwner)
        ) {
            (ratingOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    }

    /**
     * Activity-scoped, so other fragments in the same activity get the same instance.
     */
    val campaignViewModelLazy by activityViewModels<CampaignViewModel>()

    val walletViewModelLazy by activityViewModels<WalletViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): View {


        binding = FragmentProfileBinding.inflate(inflater)
        // Fetched here because a context is attached by this point in the lifecycle.
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        return binding.root
    }



    /**
     * Starts empty, and nothing in this class adds to it.
     */
    val selectedTags = ArrayList<String>()



    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)


        // The profile may be null, and every read below uses safe calls, so missing fields just
        // pass null to the views.
        val user = userRepository.profile

        val userNameIntData = user?.name?.let { StringHelper.formatName(it) }

        val userPhone = user?.phone

        binding.phoneText.setText(userPhone)
        binding.nameText.setText(userNameIntData)

        val version = getString(R.string.app_version, "10.14.12")
        binding.versionText.setText(version)
        val imageUrl = user?.image
        // Only loads when an image id exists, and the request URL is a fixed base path with that
        // id appended.
        if (!imageUrl.isNullOrEmpty()) {
            val profilePicture = binding.profilePicture
            val walletImageUrl = StringBuilder("https://api.shop.example/v1/edge/document/customer/image/")
            walletImageUrl.append(user?.image)
            val imageLoader = p3_2.q(profilePicture.context)
            val request = ImageLoadRequest.Builder(profilePicture.context)
            request.data = walletImageUrl.toString()
            ImageRequests.enqueueInto(request, profilePicture, imageLoader)
        }

        // Helpline number is looked up per zone, falling back to the generic key
        fireBaseGet.fetchString(
            "PhoneNumbers",
            userRepository.profile?.zoneDetails?.zone?.name ?: "HelpLine",
            "HelpLine#1",
            PhoneNumberCallback(this)
        )

        // Sent with an empty property map each time the view is created.
        appEvents.client.track(AnalyticsEvent("profile_account", HashMap<String, Any>()))

        // The two listener classes reuse indices 0 to 6, so only the class and index together tell
        // a row apart: tvCards is click index 2, while tvPhoneNumber is action index 2.
        binding.tvAccount.setOnClickListener(IndexedClickListener(this, 0))
        binding.tvCards.setOnClickListener(IndexedClickListener(this, 2))
        binding.tvPhoneNumber.setOnClickListener(IndexedActionListener(this, 2))
        binding.tvFAQ.setOnClickListener(IndexedClickListener(this, 3))
        binding.tvWallet.setOnClickListener(IndexedActionListener(this, 3))
        binding.tvRateUs.setOnClickListener(IndexedClickListener(this, 4))
        binding.tvReferFriend.setOnClickListener(IndexedActionListener(this, 4))
        binding.tvManageAddress.setOnClickListener(IndexedClickListener(this, 5))
        binding.tvTermsAndCondition.setOnClickListener(IndexedActionListener(this, 5))
        binding.tvLogout.setOnClickListener(IndexedClickListener(this, 6))
        binding.tvHelpLine.setOnClickListener(IndexedActionListener(this, 0))
        binding.tvPrivacyPolicy.setOnClickListener(IndexedClickListener(this, 1))
        binding.tvLanguage.setOnClickListener(IndexedActionListener(this, 1))

        ViewUtils.show(binding.tvTermsAndCondition)
        ViewUtils.show(binding.socialIcons)


        // The request is made before observing, but LiveData still hands the latest value to an
        // observer added later.
        profileViewModel.getShopType()

        profileViewModel.shopTypes.observe(viewLifecycleOwner, ShopTypeObserver(this))

        // Bound to viewLifecycleOwner, so this observer is removed when the view is destroyed, not
        // when the fragment is.
        profileViewModel.uploadImageResult.observe(
            viewLifecycleOwner,
            UploadImageObserver(this)
        )


        // Rating Submission Observer
        ratingViewModelLazy.ratingSubmitted.observe(viewLifecycleOwner, RatingObserver(this))
    }
}
