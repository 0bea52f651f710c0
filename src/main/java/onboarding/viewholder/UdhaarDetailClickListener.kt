/*
 * Captures the row's model and adapter position when it is created, so a tap reports the position
 * captured then, not wherever the row sits at tap time.
 */
package onboarding.viewholder

import android.view.View
import com.tech.bazaar.onboarding.model.GalvedorDetailModel

/**
 * A credit transaction row's tap: hands the row's transaction and position to the list's callback,
 * if one is set.
 */
class UdhaarDetailClickListener(
    private val onItemClick: ((GalvedorDetailModel, Int) -> Unit)?,
    private val item: GalvedorDetailModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A tap does nothing when no callback was given.
        onItemClick?.invoke(item, position)
    }
}
