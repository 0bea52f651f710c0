/*
 * Shows a one-line banner for the prayer that matters at the current moment.
 * showAppropriatePrayerTime searches the view model for today's timings in a city and sends each
 * result state to handleSearchResponse. A non-empty result is mapped to Entity.Namaz and drawn by
 * populateData. An empty result requests the current month's timings for the stored city and
 * observes namazData. onCreateView must run before anything is drawn, because populateData writes
 * through the binding it sets.
 */
package bazaar.tech.library.namaz.app.ui.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import bazaar.tech.library.namaz.app.common.DateUtil
import bazaar.tech.library.namaz.app.common.PrayerUtils
import bazaar.tech.library.namaz.app.common.getCurrentMonth
import bazaar.tech.library.namaz.app.common.getCurrentYear
import bazaar.tech.library.namaz.app.common.observe
import bazaar.tech.library.namaz.app.common.twelveHourFormat
import bazaar.tech.library.namaz.app.viewmodel.namaz.NamazViewModel
import bazaar.tech.library.namaz.data.common.ResultState
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity
import bazaar.tech.library.namaz.data.mappers.map
import bazaar.tech.library.namaz.data.models.namaz.Entity
import bazaar.tech.library.namaz.databinding.NamazBannerFragmentBinding
import java.util.Calendar

class NamazBannerFragment : Fragment() {

    /**
     * Scoped to this fragment, so the view model lives as long as the fragment and is not shared
     * with the host activity.
     */
    private val viewModel: NamazViewModel by viewModels()

    private lateinit var binding: NamazBannerFragmentBinding

    /**
     * Set by showAppropriatePrayerTime, with Karachi as the fallback, and read later when an empty
     * search triggers the monthly fetch.
     */
    var city : String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    companion object{

        const val COLLECTION = "Namaz"
        const val DOCUMENT = "Home Banner"
        const val ENABLE = "enable"

        fun newInstance() : NamazBannerFragment {
            return NamazBannerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    )= NamazBannerFragmentBinding
        .inflate(inflater, container, false)
        .also { binding ->
            this@NamazBannerFragment.binding = binding
        }.root


    /**
     * The city field falls back to Karachi when the argument is null, but the search receives the
     * argument as given.
     */
    fun showAppropriatePrayerTime(city: String?){
        this.city = city ?: "Karachi"
        observe(viewModel.searchNamazTiming(DateUtil.getDateString(), city), ::handleSearchResponse)
    }

    /**
     * Error and Loading states are ignored, as is a Success whose data is null, so the banner does
     * not change for them.
     */
    internal fun handleSearchResponse(state: ResultState<List<NamazEntity>>) {
        when(state){
            is ResultState.Error -> {

            }

            is ResultState.Loading -> {

            }

            is ResultState.Success -> {
                val namazList = state.data?.map { it.map() }
                if (namazList != null) {
                    if (namazList.size > 0){
                        populateData(namazList)
                    }else {
                        // An empty local result triggers a fetch for the whole month and year
                        // taken from today's Calendar, and its outcome arrives through namazData.
                        val calendar = Calendar.getInstance()
                        val month = calendar.getCurrentMonth()
                        viewModel.fetchNamazTiming(
                        month = month,
                        city = city,
                            year = Calendar.getInstance().getCurrentYear()
                    )
                        observe(viewModel.namazData, ::handleNamazTimingResponse)
                    }
                }
            }
        }
    }

    /**
     * The null branch keeps the when exhaustive over a nullable state.
     */
    internal fun handleNamazTimingResponse(state: ResultState<List<Entity.Namaz>>?) {
        when(state){
            is ResultState.Error -> {

            }

            is ResultState.Loading -> {

            }

            is ResultState.Success -> {


            }
            null -> {}
        }
    }

    /**
     * Only the first entry is read, so the list must not be empty, which handleSearchResponse
     * checks before calling. If no prayer is found, the layout's visibility is left as it was.
     */
    private fun populateData(namaz: List<Entity.Namaz>) {
        PrayerUtils.findAppropriatePrayer(namaz[0])?.let { prayer ->
            binding.namazRootLayout.visibility = View.VISIBLE
            // 0 labels the prayer as current, 1 shows its time in twelve-hour form, and 2 shows
            // the time remaining from remainTiming. Any other value leaves the text unchanged.
            when(prayer.current) {
                0 -> {
                    binding.namazTime.text = "${prayer.name} ka waqt"
                }

                1 -> {
                    binding.namazTime.text = "${prayer.name} at ${prayer.time.twelveHourFormat()}"
                }

                2 -> {
                    binding.namazTime.text = "${prayer.name} in ${PrayerUtils.remainTiming(prayer)}"
                }
            }
        }
    }
}
