/*
 * Recomposition entry that calls TopUpOptionsContent again with the captured handler, context and
 * options.
 */
package app.topup.ui3

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail

internal class TopUpOptionListLambda(
    private val clickHandler: TopUpOptionClickHandler,
    private val context: Context,
    private val options: List<TopUpOptionsDetail>,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Forwards the flags captured at construction, with the lowest bit set, through
        // updateChangedFlags; the flags passed to invoke are not used.
        TopUpOptionsContent(
            clickHandler, context, options, composer, updateChangedFlags(
                this.changed or 0b1
            )
        )
    }
}
