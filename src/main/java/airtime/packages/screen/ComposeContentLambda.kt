/*
 * Composable content lambda whose kind picks its body: kind 0 draws the title section with a back
 * action built from the view model and nav controller, and any other kind draws a labelled text
 * field from the two strings held in first and second.
 */
package airtime.packages.screen

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.airtime.ui.TitleSection
import app.res.ResourceText
import app.text.LabelledTextFieldComposable
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import kotlin.jvm.internal.Lambda

class ComposeContentLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(a: Any?, b: Any?): Any? {
    val composer = a as Composer
    val changed = b as Int
    when (this.kind) {
      0 -> {
        // The two branches test different masks of the changed bits; in both, nothing is drawn
        // when the composer reports it can skip.
        if (((changed and 0xb) == 2) && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          val title = ResourceText.load(composer, 2132018401)
          TitleSection(
              title,
              null,
              false,
              NavigateBackToCityAction(second as NavController, first as AirtimeSharedViewModel),
              null,
              composer,
              0,
          )
        }
      }
      else -> {
        if (((changed and 3) != 2) || !composer.skipping) {
          val args = arrayOf<Any>()
          LabelledTextFieldComposable(
              first as String,
              second as String,
              composer,
              args,
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    return Unit
  }
}
