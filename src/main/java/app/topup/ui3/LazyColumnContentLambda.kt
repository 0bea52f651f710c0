/*
 * Supplies the lazy list body for top-up options: one item per list entry, each drawn by
 * TopUpOptionItemsLambda with the same list, context and handler.
 */
package app.topup.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import java.util.ArrayList

internal class LazyColumnContentLambda(
    private val options: ArrayList<TopUpOptionsDetail>,
    private val context: Context,
    private val clickHandler: TopUpOptionClickHandler
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        val count = options.size
        // Iterate items
        scope.items(
            count, null, { null },
            composableLambdaInstance(
                476200755, true, TopUpOptionItemsLambda(
                    options, context, clickHandler
                )
            )
        )
    }
}
