/*
 * Stores one composable lambda that passes the result of j1.f_2.b, the label "Back" and a modifier
 * sized by AppDimens.iconSize to z1_2.b.
 */
package app.ui.theme2

import B0.a_2
import androidx.compose.runtime.Composer
import theme.AppDimens
import q0.z1_2

object BackIconHolder {
  val BackIconLambda: a_2 = a_2(false, 926959091, { composer: Composer, changed: Int ->
    if ((changed and 3) != 2 || !composer.u()) {
      val painter = j1.f_2.b(composer, 0x7F08034A)
      z1_2.b(painter, "Back", androidx.compose.foundation.layout.i_2.k(
          androidx.compose.ui.e_2.a_2.a,
          AppDimens.iconSize
      ), 0L, composer, 48, 8)
    } else {
      composer.A()
    }
  })
}
