package app.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bazaar.tech.com.categories.view.activity.HomeActivity
import databinding.AppPickerBinding

/**
 * Bottom sheet offering two chat apps; the chosen package name goes to onAppSelected (a sheet the
 * system re-creates has none and opens it through its HomeActivity) and the sheet then closes.
 */
class AppPickerFragment (private val onAppSelected: PackageOpener? = null) : BaseBottomSheetFragment(), View.OnClickListener {

    private lateinit var binding : AppPickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppPickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.whatsappButton.setOnClickListener(this)
        binding.whatsappBusinessButton.setOnClickListener(this)
    }

    /**
     * Clicks from any other view fall through the when and leave the sheet open.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            binding.whatsappButton.id -> {
                (onAppSelected ?: PackageOpener(requireActivity() as HomeActivity)).invoke("com.whatsapp")
                dismiss()
            }
            binding.whatsappBusinessButton.id -> {
                (onAppSelected ?: PackageOpener(requireActivity() as HomeActivity)).invoke("com.whatsapp.w4b")
                dismiss()
            }
        }

    }

}
