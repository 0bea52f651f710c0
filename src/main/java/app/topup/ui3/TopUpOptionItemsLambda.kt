/*
 * Composes the item at a given index of the top-up option list as a full-width card of fixed
 * height. The card is clickable when the option allows it, and clicks go to handleOptionClick. The
 * item follows Compose's changed-flag protocol to skip recomposition when its inputs are reported
 * unchanged.
 */
package app.topup.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptionsDetail
import options.OptionDetailType
import theme.AppDimens
import java.util.ArrayList

internal class TopUpOptionItemsLambda(
    private val options: ArrayList<TopUpOptionsDetail>,
    private val context: Context,
    private val clickHandler: TopUpOptionClickHandler
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changedFlags: Int
    ) {
        var changed = changedFlags
        // If the caller left the index bits unset, they are filled from composer.changed(index):
        // 0x20 when the index differs, 0x10 when it is the same.
        if ((changedFlags and 0x70) == 0) {
            changed = changedFlags or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skips the group when the masked flags equal 0x90 and the composer allows skipping.
        if ((changed and 0x2d1) == 0x90 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val option = options[index]

            val modifier = Modifier.fillMaxWidth()
                .height(AppDimens.optionItemHeight)

            // Tez Cash stays clickable even when disabled
            val isInteractive = option.optionDetail.name == OptionDetailType.TEZ_CASH.name || option.isEnabled
            TopUpOptionCard(
                option,
                modifier
                    .clickable(enabled = isInteractive) {
                        handleOptionClick(clickHandler, context, option)
                    },
                composer,
                0
            )
        }
    }
}
