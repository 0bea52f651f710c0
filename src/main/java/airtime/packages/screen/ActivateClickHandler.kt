/*
 * Handles a tap on the activate button. It sends one analytics event and launches an
 * UpdateTelcoInfoTask with the current phone number. It then accepts the number only when it is
 * exactly 11 characters long.
 */
package airtime.packages.screen

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.airtime.support.UpdateTelcoInfoTask
import app.model3.BaseEvent
import app.search.AnalyticsSender
import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ActivateClickHandler(val viewModel: PackageDetailViewModel, val phoneNumber: MutableState<String>, val sharedViewModel: AirtimeSharedViewModel, val packageInfo: PackageInfo, val validState: MutableState<Boolean>, val context: Context) : Lambda<Any?>(0), Function0<Any?> {

  override fun invoke(): Any? {
    val repository = viewModel.appEvent
    val event = BaseEvent("packages_detail_activate_btn", null)
    (repository.tracker as AnalyticsSender).send(event)
    val numberValue = phoneNumber.value

    val sharedVeiwModel = sharedViewModel

    val veiwModelScope = sharedVeiwModel.viewModelScope
    val updateTelcoInfoTask = UpdateTelcoInfoTask(packageInfo, sharedVeiwModel, numberValue, null)
    // The task starts before the length check, so it runs for a number of any length, in the
    // shared view model's scope rather than this screen's.
    veiwModelScope.launch(block = updateTelcoInfoTask)
    val length = phoneNumber.value.length
    if (length == 11) {
      validState.value = true
    } else {
      // Duration 0 is Toast.LENGTH_SHORT; validState is not reset here, so an earlier true stays
      // true.
      Toast.makeText(context, 2132018707, 0).show()
    }
    return Unit
  }
}
