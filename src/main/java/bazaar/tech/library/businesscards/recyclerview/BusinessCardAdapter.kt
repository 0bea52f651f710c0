/*
 * Shows a list of BusinessCard items in a RecyclerView. onCreateViewHolder inflates a
 * FragmentCardBinding for each holder, and onBindViewHolder hands the holder its item, position,
 * click callback and the adapter's context. submitList only swaps the list reference and sends no
 * change notification, so the caller has to trigger the refresh.
 */
package bazaar.tech.library.businesscards.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bazaar.tech.library.businesscards.databinding.FragmentCardBinding
import bazaar.tech.library.businesscards.model.BusinessCard
import bazaar.tech.library.businesscards.viewholder.BusinessCardViewHolder

class BusinessCardAdapter(val context: Context) :
    RecyclerView.Adapter<BusinessCardViewHolder>() {

    private var businessCardList = ArrayList<BusinessCard>()

    /**
     * Stays null until addListener runs, and bind then gets null, so items bound earlier get no
     * callback.
     */
    private var onClick: ((BusinessCard, Int) -> Unit)? = null

    fun addListener(onClick: (BusinessCard, Int) -> Unit) {
        this.onClick = onClick
    }

    /**
     * Returns the live backing list, not a copy, so changing it changes what later binds show.
     */
    val list: ArrayList<BusinessCard> get() = businessCardList

    fun submitList(businessCardList: ArrayList<BusinessCard>) {
        // Keeps the caller's list by reference, so the caller's later edits reach the adapter too.
        this.businessCardList = businessCardList
    }

    override fun getItemCount(): Int = businessCardList.size

    override fun onBindViewHolder(holder: BusinessCardViewHolder, position: Int) {
        holder.bind(businessCardList[position], onClick, position, context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BusinessCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = FragmentCardBinding.inflate(layoutInflater, parent, false)
        return BusinessCardViewHolder(binding)
    }
}
