/*
 * Runs when the address field is clicked: it logs the click on the view model's analytics, then
 * opens the Google Places autocomplete screen full screen. The chosen place comes back through the
 * caller's launcher, so the code that registered it handles the result.
 */
package addressselect

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel

/**
 * Tracks the address field click and opens the Places autocomplete screen.
 */
internal class AddressPickerAction(
    private val viewModel: StoreCreateViewModel,
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>
) : () -> Unit {
    override operator fun invoke() {
        viewModel.analytics.trackAddressFieldClicked()
        // These fields decide which place data the autocomplete result will carry.
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .build(context)
        launcher.launch(intent)
    }
}
