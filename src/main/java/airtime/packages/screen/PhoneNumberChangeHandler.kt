/*
 * Text-change callback for the phone field. On the first change after load it sends a
 * textfield_clicked event tagged AirtimeType PACKAGE. It then stores the formatted input and
 * launches a scroll by the distance left to the maximum position.
 */
package airtime.packages.screen

import androidx.compose.runtime.MutableState
import app.airtime.support.PropertyMaps
import app.format.NumberFormats
import app.model3.BaseEvent
import app.scrolling.FocusRequesterHolder
import app.search.AnalyticsSender
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhoneNumberChangeHandler(val viewModel: PackageDetailViewModel, val phoneNumber: MutableState<String>, val scope: CoroutineScope, val scrollState: FocusRequesterHolder) : Lambda<Any?>(1), Function1<Any?, Any?> {

  override fun invoke(a: Any?): Any? {
    val valueText = a as String
    val viewModel = viewModel
    if (viewModel.isFirstLoad) {
      val repository = viewModel.appEvent
      val map = PropertyMaps.of(repository, "AirtimeType", "PACKAGE")
      val event = BaseEvent("textfield_clicked", map)
      (repository.tracker as AnalyticsSender).send(event)
      // Clearing the flag after sending limits the event to one per load.
      viewModel.isFirstLoad = false
    }
    val formattedText = NumberFormats.formatInput(valueText)
    phoneNumber.value = formattedText

    val scope = scope
    val scrollState = scrollState
    val callback = ScrollToPositionCoroutine(scrollState)
    // A new scroll coroutine starts on every change, without the focus handler's delay.
    scope.launch { callback.run() }
    return Unit
  }
}
