/*
 * Shows a list of prayers in a RecyclerView by inflating one PrayerListItemBinding row per item
 * and passing each row's prayer, the fixed currentPrayer and the row position to
 * PrayerViewHolder.bind for styling. The list object is kept and refilled in place through
 * loadData, which then redraws every row.
 */
package bazaar.tech.library.namaz.app.ui.prayer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bazaar.tech.library.namaz.data.models.namaz.Entity
import bazaar.tech.library.namaz.databinding.PrayerListItemBinding

class PrayerAdapter(
    var prayerList: ArrayList<Entity.Prayer>?,
    val currentPrayer: Entity.Prayer
) :
    RecyclerView.Adapter<PrayerViewHolder>() {

    override fun getItemCount(): Int {
        return prayerList?.size ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PrayerViewHolder {
        val binding =
            PrayerListItemBinding.inflate(LayoutInflater.from(parent.context))
        return PrayerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrayerViewHolder, position: Int) {
        prayerList?.let {
            holder.bind(it[position], currentPrayer, position)
        }
    }

     fun loadData(pPrayerList: List<Entity.Prayer>) {

        if(prayerList.isNullOrEmpty().not()){
            prayerList?.clear()
        }
        // When prayerList is null the new items are dropped, getItemCount stays 0, and
        // notifyDataSetChanged still runs.
        prayerList?.addAll(pPrayerList)
        notifyDataSetChanged()
    }
}
