/*
 * Shows a swipeable set of business card designs and an edit form, and keeps every card in step
 * with what the user types. setData turns the "userInfo" argument into a CardUser and one
 * BusinessCard per design map, setAdapter hands that list to a ViewPager2, and each text watcher
 * writes its value into all cards through updateListAdapter. Download, share and card clicks
 * screenshot the page view tagged with the current position and pass the file on as a FileProvider
 * URI. The activity-scoped BusinessCardSharedViewModel links this screen to its host: it supplies
 * the picked location and business type and receives user data, page numbers and exceptions.
 */
package bazaar.tech.library.businesscards.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import bazaar.tech.library.businesscards.BaseFragment
import bazaar.tech.library.businesscards.R
import bazaar.tech.library.businesscards.databinding.FragmentBusinessCardBinding
import bazaar.tech.library.businesscards.model.BusinessCard
import bazaar.tech.library.businesscards.model.BusinessCardClient
import bazaar.tech.library.businesscards.model.BusinessCardData
import bazaar.tech.library.businesscards.model.CardUser
import bazaar.tech.library.businesscards.recyclerview.BusinessCardAdapter
import bazaar.tech.library.businesscards.utils.addOnTextChangeUpdate
import bazaar.tech.library.businesscards.utils.checkStoragePermission
import bazaar.tech.library.businesscards.utils.clearErrorText
import bazaar.tech.library.businesscards.utils.download
import bazaar.tech.library.businesscards.utils.onBackPressAction
import bazaar.tech.library.businesscards.utils.openGallery
import bazaar.tech.library.businesscards.utils.setErrorText
import bazaar.tech.library.businesscards.utils.setLeftDrawable
import bazaar.tech.library.businesscards.utils.shareWhatsapp
import bazaar.tech.library.businesscards.utils.takeScreenshot
import bazaar.tech.library.businesscards.viewmodel.BusinessCardSharedViewModel

import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.io.FileNotFoundException

internal class BusinessCardFragment : BaseFragment() {

    private lateinit var binding: FragmentBusinessCardBinding
    /**
     * Filled by setData and submitted once in setAdapter; setArguments clears it first so a
     * recreated view does not add the cards twice.
     */
    private val cardList = ArrayList<BusinessCard>()
    /**
     * Set just before each screenshot or download, and read again in onRequestPermissionsResult,
     * so it must still hold the page view from the click that asked for permission.
     */
    private lateinit var cardView: View
    private lateinit var cardAdapter: BusinessCardAdapter
    /**
     * Set by validateEmptyFields to mirror whether all five inputs are non-empty.
     */
    private var isListenable = false
    /**
     * One sheet instance is reused for every tap on the shop type input.
     */
    private val bottomSheet = BottomSheetListFragment()
    private lateinit var viewPager: ViewPager2
    /**
     * These host callbacks come from the BusinessCardData argument in setArguments and are only
     * invoked later, from listeners.
     */
    private lateinit var clickAction: () -> Unit
    private lateinit var businessTypeClickAction: () -> Unit
    private lateinit var backPressedAction: (() -> Unit) -> Unit
    /**
     * Null when the arguments carry no shop list; the shop type row is then hidden and
     * setBottomSheet does nothing.
     */
    private var shopList: ArrayList<String>? = null
    private var placeholders: HashMap<String, String>? = null
    /**
     * Defaults to BAZAAR until setData copies the argument's client; only EASY_KHATA gets the
     * extra error-clearing hooks.
     */
    private var businessClient: BusinessCardClient = BusinessCardClient.BAZAAR
    /**
     * Set to true by each text watcher and cleared after a successful download, share or validated
     * back press; it decides whether back needs the host's confirmation.
     */
    private var isDataSetChanged = false
    /**
     * Only assigned in setData when the argument has a user map; initCardData reads it afterwards.
     */
    lateinit var user: CardUser

    private val businessCardSharedViewModel: BusinessCardSharedViewModel by activityViewModels()

    private var isAlreadyBackPressed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBusinessCardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setArguments fills cardList and placeholders, setUpUI applies those
        // placeholders as hints, setListeners only attaches watchers after the initial setText
        // calls so they do not count as edits, and initCardData reads the hints and needs
        // cardAdapter from setAdapter.
        setArguments()
        setUpUI()
        setListeners()
        clearErrorMessageOnTextChange()
        setAdapter()
        initCardData()
        validateEmptyFields()
        viewPagerListener()
        setOnBackPress()
        // Cleared last so that nothing done during setup counts as a user change.
        isDataSetChanged = false
    }

    private fun setArguments() {
        cardList.clear()
        // The observers are registered here, before setAdapter, yet their updateListAdapter calls
        // are still safe: LiveData only delivers once the view lifecycle is started, which is
        // after onViewCreated returns.
        observeLocation()
        observeBusinessType()

        arguments?.getParcelable<BusinessCardData>("userInfo")?.let { userInfo ->
            binding.back.setImageResource(userInfo.iconBack)
            binding.title.text = userInfo.title
            clickAction = userInfo.action
            businessTypeClickAction = userInfo.businessTypeSelectionListener
            backPressedAction = userInfo.backPressedAction
            setData(userInfo)
            // A null shop list hides the shop type row, because setBottomSheet would have nothing
            // to show.
            if (userInfo.shopList == null) {
                binding.businessCard.shopType.visibility = View.GONE
            }

            // TYPE_NULL stops the address from being typed, so touches on it open the host's
            // location picker instead; makeAddressFeildEditable undoes this once a location
            // arrives.
            if (userInfo.isLocation == true) {
                binding.businessCard.addressInput.inputType = InputType.TYPE_NULL
                binding.businessCard.address.setEndIconDrawable(R.drawable.ic_location_indication)
            }

            // A preset business type fills both the visible business type view and the shop type
            // input, and setData also prefers it over the user's shop type on every card.
            userInfo.businessType?.let { businessType ->
                binding.businessCard.businessType.setEndIconDrawable(R.drawable.ic_down_arrow)
                binding.businessCard.textViewBusinessType.visibility = View.VISIBLE
                binding.businessCard.textViewBusinessType.setText(businessType)
                binding.businessCard.shopTypeInput.setText(businessType)
            }
        }
    }

    private fun setBottomSheet() {
        shopList?.let { shopList ->
            bottomSheet.arguments = bundleOf(SHOPTYPE to shopList)
            bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            // On selection the name goes into the input and onto every card, the error is cleared
            // and the button styles are refreshed before the sheet closes.
            bottomSheet.addListener { shopModel ->
                binding.businessCard.shopTypeInput.setText(shopModel.name)
                binding.businessCard.shopType.error = null
                validateEmptyFields()
                updateListAdapter { it.shopType = shopModel.name }
                bottomSheet.dismiss()
            }
        }
    }

    private fun setOnBackPress() {
        onBackPressAction {
            handleBackPressed()
        }
    }

    private fun handleBackPressed() {
        // With unsaved edits the host's backPressedAction gets a continuation; the host decides
        // whether to run it, and it only leaves after validate passes, reporting the 1-based page
        // number (page 0 is reported as 1).
        if (isDataSetChanged) {
            backPressedAction.invoke {
                if (validate()) {
                    isDataSetChanged = false
                    setAlreadyBackPressed(true)
                    businessCardSharedViewModel.setUserData(
                        cardAdapter.list[viewPager.currentItem],
                        viewPager.currentItem.plus(1),
                        "BackPressed"
                    )
                    activity?.onBackPressed()
                }
            }
        } else {
            // With no edits the flag is set before leaving, so that callers of
            // isAlreadyBackPressed can tell this fragment started the navigation.
            isAlreadyBackPressed = true
            activity?.onBackPressed()
        }
    }

    fun isAlreadyBackPressed(): Boolean {
        return isAlreadyBackPressed
    }

    fun setAlreadyBackPressed(boolean: Boolean) {
        isAlreadyBackPressed = boolean
    }

    /**
     * The hint is what initCardData shows on a card while the matching user field is empty.
     */
    fun getViewHint(view: TextInputLayout): String {
        return view.hint.toString()
    }

    private fun setListeners() {
        binding.back.setOnClickListener {
            handleBackPressed()
        }

        // The toolbar back icon goes through the same path as the system back press.
        binding.businessCard.shopTypeInput.setOnClickListener { setBottomSheet() }

        binding.businessCard.businessTypeView.setOnClickListener { businessTypeClickAction.invoke() }

        binding.businessCard.address.setEndIconOnClickListener { clickAction.invoke() }

        // While the address field is not editable, touching it opens the location picker
        binding.businessCard.addressInput.setOnTouchListener { view, motionEvent ->
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                if (binding.businessCard.addressInput.inputType == InputType.TYPE_NULL) {
                    clickAction.invoke()
                }
            }
            // The event is still passed to the view's own handling, so focus and cursor behave as
            // usual while the picker opens.
            return@setOnTouchListener view?.onTouchEvent(motionEvent) ?: true
        }

        binding.businessCard.buttonDownload.setOnClickListener {
            // The page view is found by its tag being equal to the current position, so on page 2
            // the search is for tag 2; both actions only run when validate passes and that view is
            // enabled.
            cardView =
                viewPager.findViewWithTag<View>(viewPager.currentItem)
            if (validate() && cardView.isEnabled) {
                isDataSetChanged = false
                doDownload()
            }
        }

        binding.businessCard.buttonWhatsApp.setOnClickListener {
            cardView =
                viewPager.findViewWithTag<View>(viewPager.currentItem)
            if (validate() && cardView.isEnabled) {
                isDataSetChanged = false
                doWhatsAppShare()
            }
        }

        // Each of these four watchers clears its own error, marks the form as changed, copies the
        // text into every card and refreshes the button styles; the shop type is written to the
        // cards by the bottom sheet listener and the business type observer instead.
        binding.businessCard.storeNameInput.doAfterTextChanged {
            binding.businessCard.storeName.error = null
            isDataSetChanged = true
            updateListAdapter { it.shopName = binding.businessCard.storeNameInput.text.toString() }
            validateEmptyFields()
        }

        binding.businessCard.fullNameInput.doAfterTextChanged {
            binding.businessCard.fullName.error = null
            isDataSetChanged = true
            updateListAdapter { it.userName = binding.businessCard.fullNameInput.text.toString() }
            validateEmptyFields()
        }

        binding.businessCard.phoneNumberInput.doAfterTextChanged {
            binding.businessCard.phoneNumber.error = null
            isDataSetChanged = true
            updateListAdapter { it.phoneNumber = binding.businessCard.phoneNumberInput.text.toString() }
            validateEmptyFields()
        }

        binding.businessCard.addressInput.doAfterTextChanged {
            binding.businessCard.address.error = null
            isDataSetChanged = true
            updateListAdapter { it.address = binding.businessCard.addressInput.text.toString() }
            validateEmptyFields()
        }
    }

    private fun clearErrorMessageOnTextChange() {
        // Only the EASY_KHATA client gets these extra hooks, which call clearErrorText for all
        // five layouts, including the shop type that the watchers in setListeners do not cover.
        if (businessClient == BusinessCardClient.EASY_KHATA) {

            binding.businessCard.storeNameInput.addOnTextChangeUpdate { _, _ ->
                binding.businessCard.storeName.clearErrorText(
                    requireView().findViewById(R.id.storeNameInput)
                )
            }

            binding.businessCard.shopTypeInput.addOnTextChangeUpdate { _, _ ->
                binding.businessCard.shopType.clearErrorText(
                    requireView().findViewById(R.id.shopTypeInput)
                )
            }

            binding.businessCard.fullNameInput.addOnTextChangeUpdate { _, _ ->
                binding.businessCard.fullName.clearErrorText(
                    requireView().findViewById(R.id.fullNameInput)
                )
            }

            binding.businessCard.phoneNumberInput.addOnTextChangeUpdate { _, _ ->
                binding.businessCard.phoneNumber.clearErrorText(
                    requireView().findViewById(R.id.phoneNumberInput)
                )
            }

            binding.businessCard.addressInput.addOnTextChangeUpdate { _, _ ->
                binding.businessCard.address.clearErrorText(
                    requireView().findViewById(R.id.addressInput)
                )
            }

        }
    }

    private fun doDownload() {
        // The page number sent is 1-based, and the label tells the view model which action
        // produced the data.
        businessCardSharedViewModel.setUserData(
            cardAdapter.list[viewPager.currentItem],
            viewPager.currentItem.plus(1),
            "Download"
        )
        downloadImage()
    }

    private fun doWhatsAppShare() {
        businessCardSharedViewModel.setUserData(
            cardAdapter.list[viewPager.currentItem],
            viewPager.currentItem.plus(1),
            "Whatsapp"
        )
        // takeScreenshot's result is checked by type: a File is shared through its content URI and
        // an Exception is posted to the view model; any other result is ignored.
        val image = requireContext().takeScreenshot(cardView)
        if (image is File) requireContext().shareWhatsapp(getURI(image))
        else if (image is Exception) businessCardSharedViewModel.businessCardExceptionLiveDate.postValue(image)
    }

    private fun downloadImage() {
        // Without storage permission both read and write permissions are requested, and the
        // download is retried in onRequestPermissionsResult using the cardView saved at click
        // time.
        if (requireContext().checkStoragePermission()) {
            val file = requireContext().download(cardView)
            if (file is File) openGallery(file)
            else if (file is FileNotFoundException) businessCardSharedViewModel.businessCardExceptionLiveDate.postValue(file)
        } else requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), REQUEST_STORAGE_PERMISSION
        )
    }

    private fun openGallery(file: File) {
        // Any failure in building the URI or opening the gallery is posted to the view model
        // instead of being thrown.
        try {
            val uri = getURI(file)
            requireContext().openGallery(uri)
        } catch (e: Exception) {
            businessCardSharedViewModel.businessCardExceptionLiveDate.postValue(e)
        }
    }

    private fun observeLocation() {
        businessCardSharedViewModel.locationAddressLiveData.observe(
            viewLifecycleOwner
        ) {
            // A picked location replaces the address text, which fires the address watcher and so
            // updates every card and marks the form as changed.
            requireView().findViewById<EditText>(R.id.addressInput).setText(it)
            makeAddressFeildEditable()
        }
    }

    private fun makeAddressFeildEditable() {
        // Switching to plain text input means the touch listener no longer opens the picker, and
        // the keyboard is forced open so the user can edit the address right away.
        binding.businessCard.addressInput.inputType = InputType.TYPE_CLASS_TEXT
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            binding.businessCard.addressInput,
            InputMethodManager.SHOW_FORCED
        )
    }

    private fun observeBusinessType() {
        businessCardSharedViewModel.businessTypeLiveData.observe(
            viewLifecycleOwner, Observer<String> {
                // The business type goes into its text view and onto every card, but not into
                // shopTypeInput, so validate still checks whatever that input holds.
                requireView().findViewById<EditText>(R.id.textViewBusinessType).setText(it)
                updateListAdapter { fragmentBusinessCard ->
                    fragmentBusinessCard.shopType = it
                }
            }
        )
    }

    private fun setAdapter() {
        viewPager = binding.businessCard.viewPager
        cardAdapter = BusinessCardAdapter(requireContext())
        viewPager.adapter = cardAdapter
        viewPagerTransform()
        // cardList is already filled by setArguments at this point, so the pager starts with one
        // page per design map.
        cardAdapter.submitList(cardList)
        // A tapped card is screenshotted and opened in the gallery, and its click number is only
        // reported when the screenshot produced a file.
        cardAdapter.addListener { _, cardClickedNumber ->
            cardView =
                viewPager.findViewWithTag<View>(viewPager.currentItem)
            val image = requireContext().takeScreenshot(cardView)
            if (image is File) {
                businessCardSharedViewModel.setCardClickedNumber(cardClickedNumber)
                requireContext().openGallery(getURI(image))
            } else if (image is Exception) businessCardSharedViewModel.businessCardExceptionLiveDate.postValue(image)
        }
    }

    private fun initCardData() {
        updateListAdapter {
            // For each empty user field the card shows that input's hint text instead, so with an
            // empty company a card's shopName becomes the store name hint.
            if (user.company.isNullOrEmpty()) {
                it.shopName = getViewHint(binding.businessCard.storeName)
            }
            if (user.firstName.isNullOrEmpty()) {
                it.userName = getViewHint(binding.businessCard.fullName)
            }
            if (user.phone.isNullOrEmpty()) {
                it.phoneNumber = getViewHint(binding.businessCard.phoneNumber)
            }
            if (user.address.isNullOrEmpty()) {
                it.address = getViewHint(binding.businessCard.address)
            }
        }
    }

    private fun setData(userInfo: BusinessCardData) {
        val userData = userInfo.userInfo
        val data = userInfo.data
        shopList = userInfo.shopList
        businessClient = userInfo.businessCardClient
        if (userData != null) {
            // Missing map entries become empty strings, except shopType, which stays null so the
            // check below can flag it.
            user = CardUser(
                firstName = userData["firstName"] ?: "",
                lastName = userData["lastName"] ?: "",
                phone = userData["phone"] ?: "",
                company = userData["company"] ?: "",
                email = userData["email"] ?: "",
                address = userData["address"] ?: "",
                shopType = userData["shopType"]
            )

            binding.businessCard.shopTypeInput.setText(user.shopType ?: "")
            binding.businessCard.storeNameInput.setText(user.company)
            // The full name is always non-empty: a first name "A" with an empty last name gives "A
            // ", and two empty names give " ", which validate accepts.
            binding.businessCard.fullNameInput.setText(user.firstName + " " + user.lastName)
            binding.businessCard.phoneNumberInput.setText(user.phone)
            binding.businessCard.addressInput.setText(user.address)

            if (user.shopType.isNullOrEmpty()) {
                binding.businessCard.shopType.error = "Dukaan type muntakhib karein"
            } else {
                binding.businessCard.shopType.error = null
            }
            // Each map in data becomes one card carrying the same user values; the cast entries
            // throw ClassCastException when a map holds a value of another type, and the shop type
            // falls back from the business type to the user's shop type to the fixed "DUKAAN
            // TYPE".
            data?.forEach { IndividualData ->
                cardList.add(
                    BusinessCard(
                        shopName = user.company.toString(),
                        shopType = userInfo.businessType ?: user.shopType ?: "DUKAAN TYPE",
                        userName = user.firstName + " " + user.lastName.toString(),
                        phoneNumber = user.phone.toString(),
                        address = user.address.toString(),
                        upperTextColor = IndividualData["cardUpperTextColor"] as String?,
                        lowerTextColor = IndividualData["cardLowerTextColor"] as String?,
                        imageDrawable = IndividualData["cardDrawable"],
                        cardFont = IndividualData["cardFont"] as Int?,
                        cardCompanyFont = IndividualData["cardCompanyFont"] as Int?,
                        cardNameFont = IndividualData["cardNameFont"] as Int?,
                        businessCardClient = userInfo.businessCardClient,
                        logoDark = userInfo.logoDark,
                        logoLight = userInfo.logoLight,
                    )
                )
            }
        }
        // Placeholders are read here and applied by setUpUI, which runs right after setArguments.
        placeholders = userInfo.placeholders
    }

    private fun setUpUI() {
        // Each placeholder becomes a hint, and initCardData then copies those hints onto the cards
        // for empty fields.
        placeholders?.let {
            binding.businessCard.shopType.hint = it["dukaanType"]
            binding.businessCard.storeName.hint = it["dukaanName"]
            binding.businessCard.fullName.hint = it["userName"]
            binding.businessCard.phoneNumber.hint = it["phone"]
            binding.businessCard.address.hint = it["address"]
            binding.businessCard.businessType.hint = it["dukaanType"]
        }
    }

    internal fun updateListAdapter(action: (BusinessCard) -> Unit) {
        // The cards are changed in place and the same list is submitted again, so
        // notifyDataSetChanged is what makes every page rebind with the new values.
        cardAdapter.list.forEach(action)
        cardAdapter.submitList(cardAdapter.list)
        cardAdapter.notifyDataSetChanged()
    }

    private fun validate(): Boolean {
        val shopType = binding.businessCard.shopTypeInput.text.toString()
        val storeName = binding.businessCard.storeNameInput.text.toString()
        val fullName = binding.businessCard.fullNameInput.text.toString()
        val phoneNumber = binding.businessCard.phoneNumberInput.text.toString()
        val address = binding.businessCard.addressInput.text.toString()
        // Every field is checked rather than stopping at the first failure, so all empty fields
        // show their errors at once.
        var isValidate = true

        if (shopType.isEmpty()) {
            isValidate = false
            binding.businessCard.shopType.setErrorText(
                getString(R.string.shop_type_error),
                requireView().findViewById<EditText>(R.id.shopTypeInput)
            )
        } else {
            binding.businessCard.shopType.clearErrorText(
                requireView().findViewById<EditText>(R.id.shopTypeInput)
            )
        }

        if (storeName.isEmpty()) {
            isValidate = false
            binding.businessCard.storeName.setErrorText(
                getString(R.string.store_name_error),
                requireView().findViewById<EditText>(R.id.storeNameInput)
            )
        } else binding.businessCard.storeName.clearErrorText(
            requireView().findViewById<EditText>(R.id.storeNameInput)
        )

        if (fullName.isEmpty()) {
            isValidate = false
            binding.businessCard.fullName.setErrorText(
                getString(R.string.username_error),
                requireView().findViewById<EditText>(R.id.fullNameInput)
            )
        } else binding.businessCard.fullName.clearErrorText(
            requireView().findViewById<EditText>(R.id.fullNameInput)
        )

        if (phoneNumber.isEmpty()) {
            isValidate = false
            binding.businessCard.phoneNumber.setErrorText(
                getString(R.string.phone_number_error),
                requireView().findViewById<EditText>(R.id.phoneNumberInput)
            )
        } else binding.businessCard.phoneNumber.clearErrorText(
            requireView().findViewById<EditText>(R.id.phoneNumberInput)
        )

        if (address.isEmpty()) {
            isValidate = false
            binding.businessCard.address.setErrorText(
                getString(R.string.address_error),
                requireView().findViewById<EditText>(R.id.addressInput)
            )
        } else binding.businessCard.address.clearErrorText(
            requireView().findViewById<EditText>(R.id.addressInput)
        )

        return isValidate
    }

    private fun getURI(it: File): Uri {
        // The authority comes from a string resource and has to match a FileProvider declared in
        // the app manifest, otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(
            requireActivity(),
            getString(R.string.bazaar_file_provider),
            it
        )
    }

    /**
     * Only the button and icon styling changes here; the click handlers still call validate
     * themselves before acting.
     */
    internal fun validateEmptyFields() {
        val shopType = binding.businessCard.shopTypeInput.text.toString()
        val storeName = binding.businessCard.storeNameInput.text.toString()
        val fullName = binding.businessCard.fullNameInput.text.toString()
        val phoneNumber = binding.businessCard.phoneNumberInput.text.toString()
        val address = binding.businessCard.addressInput.text.toString()

        if (shopType.isNotEmpty() && storeName.isNotEmpty() && fullName.isNotEmpty()
            && phoneNumber.isNotEmpty() && address.isNotEmpty()
        ) {
            isListenable = true
            binding.businessCard.buttonWhatsApp.setBackgroundResource(R.drawable.dark_green_round_corner)
            binding.businessCard.textViewWhatsApp.setLeftDrawable(R.drawable.ic_icn_whatsapp)
            binding.businessCard.buttonDownload.setBackgroundResource(R.drawable.black_round_corner)
        } else {
            binding.businessCard.buttonWhatsApp.setBackgroundResource(R.drawable.grey_round_corner)
            binding.businessCard.buttonDownload.setBackgroundResource(R.drawable.grey_round_corner)
            binding.businessCard.textViewWhatsApp.setLeftDrawable(R.drawable.icn_whatsapp_nc)
            isListenable = false
        }
    }

    private fun viewPagerListener() {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The zero-based position is reported on each page change, unlike the 1-based
                // number used in setUserData.
                businessCardSharedViewModel.setCardSwapNumber(position)
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_STORAGE_PERMISSION -> {
                // Only the first result is examined, which belongs to READ_EXTERNAL_STORAGE as the
                // first entry in the request, and that permission is checked once more before the
                // download is repeated.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val file = requireContext().download(cardView)
                        if (file is File) requireContext().openGallery(getURI(file))
                        else if (file is FileNotFoundException) businessCardSharedViewModel.businessCardExceptionLiveDate.postValue(
                            file
                        )
                    }
                } else if (grantResults.isNotEmpty()) grantResults[0]
            }
        }
    }

    private fun viewPagerTransform() {
        // Keeping one page attached on each side keeps neighbouring page views present in the
        // pager's hierarchy.
        viewPager.offscreenPageLimit = 1
        val offsetBetweenPages = 50
        // The 50-pixel padding on each side, together with the 6-pixel margin from
        // MarginPageTransformer, lets the edges of the neighbouring cards show next to the current
        // one.
        viewPager.setPadding(offsetBetweenPages, 0, offsetBetweenPages, 0)
        viewPager.setPageTransformer(MarginPageTransformer(6))
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult to route the storage grant back to
         * the download.
         */
        private const val REQUEST_STORAGE_PERMISSION = 89
        /**
         * Bundle key under which the shop list is passed to the bottom sheet.
         */
        const val SHOPTYPE = "ShopType"
        const val WHATSAPP = "com.whatsapp"
    }
}
