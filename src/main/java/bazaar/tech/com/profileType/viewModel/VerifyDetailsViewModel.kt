/*
 * Keeps screen state in a MutableStateFlow seeded with VerifyDetailsState.Initial(0) and exposes
 * it through a read-only state view built from that same flow.
 */
package bazaar.tech.com.profileType.viewModel

import androidx.lifecycle.ViewModel
import data.Repository
import flowutil.asStateFlow
import prefs.Preferences
import kotlinx.coroutines.flow.MutableStateFlow

class VerifyDetailsViewModel(
    val repository: Repository,
    val preferences: Preferences
) : ViewModel() {

     val mutableState = MutableStateFlow(VerifyDetailsState.Initial(0))
     val state = mutableState.asStateFlow()
}
