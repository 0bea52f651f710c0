/*
 * Fills one prayer row with its name and formatted time, then styles it by comparing it with the
 * current prayer. There are three looks: the current prayer, prayers already gone, and upcoming
 * prayers.
 */
package bazaar.tech.library.namaz.app.ui.prayer

import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import bazaar.tech.library.namaz.R
import bazaar.tech.library.namaz.app.common.PrayerUtils
import bazaar.tech.library.namaz.app.common.hide
import bazaar.tech.library.namaz.app.common.removePKT
import bazaar.tech.library.namaz.app.common.show
import bazaar.tech.library.namaz.app.common.toPrayerString
import bazaar.tech.library.namaz.app.common.twelveHourFormat
import bazaar.tech.library.namaz.data.models.namaz.Entity
import bazaar.tech.library.namaz.databinding.PrayerListItemBinding

class PrayerViewHolder(val viewBinding: PrayerListItemBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(prayer: Entity.Prayer, currentPrayer: Entity.Prayer, position: Int) {

        // Only the first row has no divider, so a list of five rows shows dividers above positions
        // 1 to 4.
        if (position == 0){
            viewBinding.divider.hide()
        } else {
            viewBinding.divider.show()
        }

        viewBinding.prayerName.text = prayer.name.toPrayerString()
        viewBinding.prayerTime.text = prayer.time.removePKT().twelveHourFormat()

        // Prayers are matched by name alone. The match gets the indicator, black text and the
        // intersemibold font.
        if (currentPrayer.name == prayer.name) {

            // Each branch sets the indicator, both colours and the typeface. Row views are reused
            // across positions, so a style left unset here could carry over from another prayer's
            // row.
            viewBinding.indicator.visibility = View.VISIBLE

            viewBinding.prayerTime.setTextColor(
                ContextCompat.getColor(
                    viewBinding.prayerTime.context, R.color.black
                )
            )

            viewBinding.prayerTime.typeface =
                ResourcesCompat.getFont(viewBinding.prayerTime.context, R.font.intersemibold)


            viewBinding.prayerName.setTextColor(
                ContextCompat.getColor(
                    viewBinding.prayerName.context, R.color.black
                )
            )

            viewBinding.prayerName.typeface =
                ResourcesCompat.getFont(viewBinding.prayerName.context, R.font.intersemibold)

        } else if (PrayerUtils.isPrayerTimeGone(currentPrayer.name, prayer.name)) {

            // Rows where PrayerUtils.isPrayerTimeGone(currentPrayer.name, prayer.name) returns
            // true are shown in dark gray with no indicator.
            viewBinding.indicator.visibility = View.GONE

            viewBinding.prayerTime.setTextColor(
                ContextCompat.getColor(
                    viewBinding.prayerTime.context, R.color.dark_gray
                )
            )

            // This passes the view's existing typeface with the NORMAL style instead of loading a
            // font resource.
            viewBinding.prayerTime.setTypeface(viewBinding.prayerTime.typeface, Typeface.NORMAL)

            viewBinding.prayerName.setTextColor(
                ContextCompat.getColor(
                    viewBinding.prayerName.context, R.color.dark_gray
                )
            )

            viewBinding.prayerName.setTypeface(viewBinding.prayerName.typeface, Typeface.NORMAL)

        } else {

            // Every remaining row, neither current nor gone, uses black text with the NORMAL style
            // and no indicator.
            viewBinding.indicator.visibility = View.GONE

            viewBinding.prayerTime.setTextColor(
                ContextCompat.getColor(
                    viewBinding.prayerTime.context, R.color.black
                )
            )

            viewBinding.prayerTime.setTypeface(viewBinding.prayerTime.typeface, Typeface.NORMAL)

            viewBinding.prayerName.setTextColor(
                ContextCompat.getColor(
                    viewBinding.prayerName.context, R.color.black
                )
            )

            viewBinding.prayerName.setTypeface(viewBinding.prayerName.typeface, Typeface.NORMAL)
        }
        // Runs pending data-binding work immediately, so the row shows these values before it is
        // laid out rather than on a later frame.
        viewBinding.executePendingBindings()
    }

}
