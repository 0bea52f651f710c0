/*
 * Zero-argument click callback that captures one option with its context and handler and passes
 * them to handleOptionClick when invoked.
 */
package app.topup.ui3

import android.content.Context
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail

internal class TopUpOptionClickLambda(
    private val clickHandler: TopUpOptionClickHandler,
    private val context: Context,
    private val optionDetail: TopUpOptionsDetail
) :
    () -> Unit {

    override fun invoke() {
        // on click of top up option
        handleOptionClick(clickHandler, context, optionDetail)
    }
}
