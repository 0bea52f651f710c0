/*
 * Shows one city's prayer times for today, switching to a sehr and iftar layout when the first
 * returned row's Hijri month counts as Ramadan. On view creation it reads the city and optional
 * Ramadan model from the arguments and restores the alert toggle. It then observes a local search
 * for today's date, handing results to callback objects built from this fragment. An empty search
 * triggers a monthly fetch, while an error shows the network error layout. In Ramadan,
 * setSehrIftarTime picks iftar or sehr from the current time, or searches the next day once
 * Maghrib is well past.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import android.media.AudioAttributes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import bazaar.tech.library.namaz.R
import bazaar.tech.library.namaz.app.common.addOneMinute
import bazaar.tech.library.namaz.app.common.ashra
import bazaar.tech.library.namaz.app.common.getAfterCurrentMonth
import bazaar.tech.library.namaz.app.common.getCurrentMonth
import bazaar.tech.library.namaz.app.common.getCurrentYear
import bazaar.tech.library.namaz.app.common.getURI
import bazaar.tech.library.namaz.app.common.hide
import bazaar.tech.library.namaz.app.common.minusOneMinute
import bazaar.tech.library.namaz.app.common.observe
import bazaar.tech.library.namaz.app.common.removePKT
import bazaar.tech.library.namaz.app.common.shareWhatsapp
import bazaar.tech.library.namaz.app.common.show
import bazaar.tech.library.namaz.app.common.takeScreenshot
import bazaar.tech.library.namaz.app.common.toDate
import bazaar.tech.library.namaz.app.common.toOrdinalNumber
import bazaar.tech.library.namaz.app.common.twelveHourFormat
import bazaar.tech.library.namaz.app.common.DateUtil
import bazaar.tech.library.namaz.app.common.LibrarySettings
import bazaar.tech.library.namaz.app.common.PrayerUtils
import bazaar.tech.library.namaz.app.mediaplayer.AndroidPlayer
import bazaar.tech.library.namaz.app.mediaplayer.IMediaPlayer
import bazaar.tech.library.namaz.app.scheduler.SalaatAlarmReceiver
import bazaar.tech.library.namaz.app.ui.BaseFragment
import bazaar.tech.library.namaz.app.ui.prayer.PrayerAdapter
import bazaar.tech.library.namaz.app.viewmodel.namaz.NamazSharedViewModel
import bazaar.tech.library.namaz.app.viewmodel.namaz.NamazViewModel
import bazaar.tech.library.namaz.data.common.ResultState
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.mappers.map
import bazaar.tech.library.namaz.data.mappers.convert
import bazaar.tech.library.namaz.data.mappers.isRamadan
import bazaar.tech.library.namaz.data.models.namaz.Entity.MonthType
import bazaar.tech.library.namaz.data.models.namaz.Entity.Namaz
import bazaar.tech.library.namaz.data.models.namaz.RamadanAttributeModel
import bazaar.tech.library.namaz.databinding.NamazFragmentBinding
import coil.load
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * The alert toggle, title and prayer list are filled only after a non-empty search result reaches
 * populateData; until then the progress bar governs what is visible.
 */
class NamazFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so toggle and share-click events set here are visible to
     * anything else sharing that activity's ViewModel store.
     */
    internal val namazSharedViewModel: NamazSharedViewModel by activityViewModels()
    /**
     * Assigned only by buildMediaPlayer, which runs only in the Ramadan audio branch of
     * populateData, so every use must first confirm it is initialized.
     */
    lateinit var mediaPlayer: IMediaPlayer

    companion object {
        const val PARAM_CITY_NAME = "PARAM_CITY_NAME"
        const val PARAM_RAMADAN_MODEL = "PARAM_RAMADAN_MODEL"
        const val PARAM_RAMADAN_HADEES_UI = "v1"
        const val WHATSAPP = "com.whatsapp"
        /**
         * Reuses any existing arguments bundle and adds only the city; PARAM_RAMADAN_MODEL is not
         * set here, so ramadanAttributeModel stays null unless the caller puts it in the
         * arguments.
         */
        fun newInstance(city: String): NamazFragment {
            return NamazFragment().apply {
                arguments = (arguments ?: Bundle()).apply {
                    putString(PARAM_CITY_NAME, city)
                }
            }
        }
    }

    /**
     * Lazy, so the instance is fetched with the context present at first use, which is
     * getArgumentsData during onViewCreated.
     */
    private val settings: LibrarySettings by lazy {
        LibrarySettings.getInstance(context)
    }
    private val viewModel: NamazViewModel by viewModels()
    internal lateinit var binding: NamazFragmentBinding

    private var city: String? = null
    private var ramadanAttributeModel: RamadanAttributeModel? = null

    /**
     * Audio Player creation
     */
    private fun buildMediaPlayer(url: String) {
        // Built with the music content type; the completion callback restores the static audio
        // icon so the animation never keeps running after playback ends.
        mediaPlayer = AndroidPlayer(
            requireContext(),
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build(), url
        )
        mediaPlayer.onCompletion { hideAudioAnimation() }
        // The prepared callback receives this fragment, so it runs with access to binding and
        // mediaPlayer.
        mediaPlayer.onPrepared(NamazFragmentBuildMediaPlayerClosure(this))
    }

    override fun onDestroy() {
        // The guard is needed because most screens never build a player, and touching an
        // uninitialized lateinit property throws.
        if (::mediaPlayer.isInitialized) mediaPlayer.flush()
        super.onDestroy()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NamazFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: city must be read before the search below uses it, and setUI sets the
        // toggle before setActionListener attaches its listener, so restoring the saved state does
        // not fire an alarm change.
        getArgumentsData()
        setUI()
        setActionListener()
        // Searches today's date string for this city; every emission goes to handleSearchResponse
        // through the closure object.
        observe(
            viewModel.searchNamazTiming(DateUtil.getDateString(), city),
            NamazFragmentOnViewCreatedClosure(this)
        )
    }

    /**
     * Receive arguments value
     */
    private fun getArgumentsData() {
        // Falls back to "Karachi" both when the key is missing and when there are no arguments at
        // all.
        city = arguments?.getString(PARAM_CITY_NAME, "Karachi") ?: "Karachi"
        ramadanAttributeModel =
            arguments?.getParcelable<RamadanAttributeModel>(PARAM_RAMADAN_MODEL)
        // Stores the chosen city in settings on every view creation, replacing any earlier value.
        settings["CITY"] = city
    }

    /**
     * Handle search response
     */
    internal fun handleSearchResponse(response: ResultState<List<NamazEntity>>?) {
        // Loading shows the spinner; Success with null data changes nothing; a null response is
        // ignored.
        when (response) {
            is ResultState.Loading -> binding.namazByProgressBar.visibility = View.VISIBLE
            is ResultState.Success ->
                response.data?.map { it.map() }?.let {
                    // populateData reads namaz[0], so this non-empty check is its precondition.
                    if (it.isNotEmpty()) {
                        binding.namazByProgressBar.visibility = View.GONE
                        populateData(it)
                    } else {
                        // An empty local result triggers a fetch of the whole current month for
                        // this city and year, and namazData is observed so fetch errors can
                        // surface.
                        viewModel.fetchNamazTiming(
                            Calendar.getInstance().getCurrentMonth(),
                            city,
                            Calendar.getInstance().getCurrentYear(),
                        )
                        observe(viewModel.namazData, NamazFragmentHandleSearchResponseClosure(this))
                    }
                }
            is ResultState.Error -> showNetworkErrorUI()
            null -> {}
        }
    }

    /**
     * Handle fall back API response in case of 0 rows returned by search API.
     */
    internal fun handleNamazTimingResponse(
        response: ResultState<List<Namaz>>?
    ) {
        // Only errors are acted on; Loading and Success leave the screen unchanged here.
        when (response) {
            is ResultState.Error -> {
                showNetworkErrorUI()
            }
            else -> {}
        }
    }

    /**
     * Handle search response of  sehr and iftaar
     */
    internal fun handleAfterMaghribResponse(it: ResultState<List<NamazEntity>>?) {
        // Handles the next-day search that setSehrIftarTime starts once Maghrib is well past, so
        // the card shows the coming sehr.
        when (it) {
            is ResultState.Loading -> binding.namazByProgressBar.visibility = View.VISIBLE
            is ResultState.Success -> it.data?.map { entity ->
                entity.map()
            }?.let { items ->
                if (items.size > 0) {
                    binding.namazByProgressBar.visibility = View.GONE
                    // Uses the first row only, so the Hijri day and the sehr time come from
                    // tomorrow's row.
                    setRamadanDate(items[0])
                    binding.namazIncludeLayout.ramadanLayout.txtSehrIftar.text = "Sehr"
                    binding.namazIncludeLayout.ramadanLayout.imgSehrIftar.setImageResource(R.drawable.sehri)
                    // Shows sehr one minute before Fajr, for example a Fajr of 05:00 displays as
                    // 04:59 in twelve-hour form.
                    binding.namazIncludeLayout.ramadanLayout.txtSehrIftarTime.text =
                        items[0].Fajr.removePKT().minusOneMinute()
                            .twelveHourFormat()
                } else {
                    // With no row for tomorrow, it fetches the month from getAfterCurrentMonth but
                    // still passes the current year.
                    viewModel.fetchNamazTiming(
                        Calendar.getInstance().getAfterCurrentMonth(),
                        city, Calendar.getInstance().getCurrentYear()
                    )
                    observe(viewModel.namazData, NamazFragmentHandleAfterMaghribResponseClosure(this))
                }
            }
            is ResultState.Error -> showNetworkErrorUI()
            null -> {}
        }
    }

    /**
     * Click Listener
     */
    override fun setActionListener() {
        binding.let { bind ->
            bind.namazBack.setOnClickListener { activity?.onBackPressed() }
            bind.namazIncludeLayout.ramadanLayout.txtShare.setOnClickListener {
                namazSharedViewModel.setRamadanClicks(shareClick = true)
                shareWhatsapp(binding.namazIncludeLayout.ramadanLayout.imgHadees)
            }
            // The branch depends on the stored flag for alarm index 0, not on isChecked; isChecked
            // is only forwarded to the shared ViewModel.
            bind.namazIncludeLayout.namazAlertToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                val alarm = SalaatAlarmReceiver()
                if (settings.isAlarmSetFor(0)) {
                    alarm.cancelAlarm(buttonView.context)
                    settings.setAlarmFor(0, false)
                } else {
                    // Cancelling first means the set path starts from a cancelled alarm, leaving
                    // at most one registration from this toggle.
                    alarm.cancelAlarm(buttonView.context)
                    alarm.setAlarm(buttonView.context)
                    settings.setAlarmFor(0, true)
                }
                namazSharedViewModel.setToggle(isChecked)
            }
        }
    }

    /**
     * Populate UI with adapter
     */
    private fun populateData(namaz: List<Namaz>) {
        // Only the first row decides the mode and supplies the times shown.
        if (isRamadan(namaz[0].hijriMonthEn)) {
            // With no Ramadan model, the Ramadan layout still appears but without the hadees image
            // or the audio card.
            ramadanAttributeModel?.let { model ->
                if (model.ramadanUI == PARAM_RAMADAN_HADEES_UI) {
                    // A ramadanUI equal to PARAM_RAMADAN_HADEES_UI selects the hadees image; any
                    // other value selects audio, and an empty URL in either case shows nothing
                    // extra.
                    if (model.imageUrl.isNotEmpty()) {
                        binding.namazIncludeLayout.ramadanLayout.groupDua.show()
                        setHadeesImage(model.imageUrl)
                    }
                } else {
                    if (model.audioUrl.isNotEmpty()) {
                        binding.namazIncludeLayout.ramadanLayout.cardAudio.show()
                        buildMediaPlayer(model.audioUrl)
                    }
                }
            }
            binding.namazIncludeLayout.ramadanGroup.show()
            binding.txtTitle.text = getString(R.string.title_sehr_iftaar)
            binding.namazIncludeLayout.namazAlertDesc.text = getString(R.string.sehr_iftar_desc)
            binding.namazIncludeLayout.namazAlerts.text = getString(R.string.alerts)
            // Decides between iftar, sehr or a next-day search based on the current time.
            setSehrIftarTime(namaz[0])
        } else {
            binding.namazIncludeLayout.illustration.show()
            binding.txtTitle.text = getString(R.string.namaaz_timings)
            binding.namazIncludeLayout.namazAlertDesc.text =
                getString(R.string.namaaz_ke_aquaat_per_notification_bhejein)
            binding.namazIncludeLayout.namazAlerts.text = getString(R.string.namaz_alerts)
        }
        // Shown in both modes, and only once data exists.
        binding.namazIncludeLayout.namazAlertToggle.show()
        binding.namazIncludeLayout.namazRecyclerview.run {
            setHasFixedSize(false)
            // The adapter gets the converted prayer list plus the prayer PrayerUtils marks as
            // current for the first row.
            adapter = PrayerAdapter(namaz[0].convert(), PrayerUtils.currentPrayer(namaz[0]))
        }
    }

    /**
     * Set Ramadan Image
     */
    private fun setRamadanImage(item: RamadanAttributeModel) =
        if (item.imageUrl.isNotEmpty()) binding.namazIncludeLayout.ramadanLayout.imgDua.load(item.imageUrl)
        else binding.namazIncludeLayout.ramadanLayout.imgDua.load(R.drawable.ramadan_image)


    /**
     * Toggle audio playback
     */
    internal fun playAudioToggle() {
        // Precondition: mediaPlayer must be initialized, otherwise the lateinit access throws.
        if (mediaPlayer.isPlaying) {
            hideAudioAnimation()
            mediaPlayer.pause()
        } else {
            showAudioAnimation()
            mediaPlayer.resume()
        }
    }

    /**
     * Show Audio Animation
     */
    private fun showAudioAnimation() {
        // The static icon and the Lottie view swap places; hideAudioAnimation reverses each step
        // and also cancels the animation.
        binding.namazIncludeLayout.ramadanLayout.imgAudio.hide()
        binding.namazIncludeLayout.ramadanLayout.lottieAudio.show()
        binding.namazIncludeLayout.ramadanLayout.lottieAudio.playAnimation()
    }

    /**
     * Hide Audio Animation
     */
    internal fun hideAudioAnimation() {
        binding.namazIncludeLayout.ramadanLayout.imgAudio.show()
        binding.namazIncludeLayout.ramadanLayout.lottieAudio.hide()
        binding.namazIncludeLayout.ramadanLayout.lottieAudio.cancelAnimation()
    }

    /**
     * Set Hadees Image
     */
    private fun setHadeesImage(url: String) {
        // Loaded into imgHadees, the same view that the share click captures.
        binding.namazIncludeLayout.ramadanLayout.imgHadees.load(url) {
            // Hardware bitmaps cannot be drawn into a software Canvas, so this keeps the loaded
            // image drawable when the view is captured.
            allowHardware(false)
            // Both outcomes hide the shimmer, so a failed load never leaves it running.
            listener(onSuccess = { _, _ ->
                hideShimmer()
            }, onError = { _, _ ->
                hideShimmer()
            })
        }
    }

    /**
     * Hide Shimmer
     */
    private fun hideShimmer() {
        binding.namazIncludeLayout.ramadanLayout.shimmerHadees.run {
            stopShimmer()
            hide()
        }
    }

    override fun setUI() {
        // Reads the same alarm index 0 that the toggle listener writes.
        binding.namazIncludeLayout.namazAlertToggle.isChecked = settings.isAlarmSetFor(0)
    }

    /**
     * Show Error View
     */
    private fun showNetworkErrorUI() {
        // Hides the spinner so the error layout is not shown over a running progress indicator.
        binding.namazByProgressBar.visibility = View.GONE
        binding.networkErrorLayout.visibility = View.VISIBLE
    }

    /**
     * Share Screenshot
     */
    private fun shareWhatsapp(view: View) {
        // takeScreenshot returns either a File or an Exception; only a File is shared, and an
        // Exception is silently dropped.
        when (val bitmap = requireContext().takeScreenshot(view)) {
            is File -> {
                // The file is turned into a URI before being handed to the shareWhatsapp context
                // extension.
                requireContext().shareWhatsapp(requireContext().getURI(bitmap))
            }
            is Exception -> {
            }
        }
    }

    /**
     * Set Current Ramadan Dates
     */
    private fun setRamadanDate(date: Namaz) {
        // hijriDay is passed as is to the ordinal and ashra helpers.
        binding.namazIncludeLayout.ramadanLayout.txtDate.text = date.hijriDay
        binding.namazIncludeLayout.ramadanLayout.txtDateOrdinal.text =
            date.hijriDay.toOrdinalNumber()
        // Always shows the Ramadan month name, whatever Hijri month the row carries.
        binding.namazIncludeLayout.ramadanLayout.txtMonth.text = MonthType.Ramadan.name
        binding.namazIncludeLayout.ramadanLayout.txtAshra.text = date.hijriDay.ashra()
    }

    /**
     * Set Iftar & Sehr time
     */
    private fun setSehrIftarTime(namaz: Namaz) {
        // Checks are evaluated in order: the iftar window is tried first, then "past maghrib",
        // then "still before sehr". A time counts as passed only once
        // it is more than 30 minutes old. If none match (for example fajr passed but both checks
        // tie oddly), nothing is updated.
        when {
            (Date().time - namaz.Fajr.removePKT().toDate()) > PrayerUtils.THIRTY_MINUTES &&
                    (Date().time - namaz.Maghrib.removePKT().toDate()) <= PrayerUtils.THIRTY_MINUTES -> {
                // Example: Fajr 05:00, Maghrib 18:30, now 12:00, so Fajr is seven hours old and
                // Maghrib is still ahead; this branch shows iftar.
                setRamadanDate(namaz)
                binding.namazIncludeLayout.ramadanLayout.txtSehrIftar.text =
                    getString(R.string.iftar)
                binding.namazIncludeLayout.ramadanLayout.imgSehrIftar.setImageResource(
                    R.drawable.iftar
                )
                // Iftar is shown one minute after Maghrib, so 18:30 displays as 06:31 PM.
                binding.namazIncludeLayout.ramadanLayout.txtSehrIftarTime.text =
                    namaz.Maghrib.removePKT()
                        .addOneMinute()
                        .twelveHourFormat()
            }
            ((Date().time - namaz.Maghrib.removePKT().toDate()) > PrayerUtils.THIRTY_MINUTES) -> {
                // Example: now 21:00 with Maghrib at 18:30, well past the window, so tomorrow's
                // row is searched and handled by the closure object.
                observe(
                    viewModel.searchNamazTiming(DateUtil.getDateAfterString(1), city),
                    NamazFragmentSetSehrIftarTimeClosure(this)
                )
            }
            ((Date().time - namaz.Fajr.removePKT().toDate()) <= PrayerUtils.THIRTY_MINUTES) -> {
                // Example: now 03:00 with Fajr at 05:00 gives a negative difference, which is
                // within the window, so the sehr card is shown.
                setRamadanDate(namaz)
                binding.namazIncludeLayout.ramadanLayout.txtSehrIftar.text =
                    getString(R.string.sehr)
                binding.namazIncludeLayout.ramadanLayout.imgSehrIftar.setImageResource(
                    R.drawable.sehri
                )
                // Sehr is shown one minute before Fajr, the same rule handleAfterMaghribResponse
                // applies to tomorrow's row.
                binding.namazIncludeLayout.ramadanLayout.txtSehrIftarTime.text =
                    namaz.Fajr.removePKT()
                        .minusOneMinute()
                        .twelveHourFormat()
            }
        }
    }
}
