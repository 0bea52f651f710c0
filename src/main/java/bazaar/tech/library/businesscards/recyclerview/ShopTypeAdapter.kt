/*
 * Shows ShopType items in a RecyclerView, built the same way as the business card adapter. Each
 * holder is inflated from VhShopTypeBinding, and bind gets the item, its position, the optional
 * click callback and the context. The list is replaced by reference with no change notification,
 * so the caller decides when to redraw.
 */
package bazaar.tech.library.businesscards.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bazaar.tech.library.businesscards.databinding.VhShopTypeBinding
import bazaar.tech.library.businesscards.model.ShopType
import bazaar.tech.library.businesscards.viewholder.ShopTypeViewHolder

class ShopTypeAdapter(val context: Context) :
    RecyclerView.Adapter<ShopTypeViewHolder>() {

    private var shopTypeList = ArrayList<ShopType>()

    private var onClick: ((ShopType, Int) -> Unit)? = null

    fun addListener(onClick: (ShopType, Int) -> Unit) {
        this.onClick = onClick
    }

    /**
     * Hands out the backing list itself, so edits made through it reach the adapter.
     */
    fun getList(): ArrayList<ShopType> = shopTypeList

    /**
     * Stores the reference without copying it; getItemCount reads the new size from the next
     * layout pass on.
     */
    fun submitList(businessCardList: ArrayList<ShopType>) {
        this.shopTypeList = businessCardList
    }

    override fun getItemCount(): Int = shopTypeList.size

    override fun onBindViewHolder(holder: ShopTypeViewHolder, position: Int) {
        holder.bind(shopTypeList[position], onClick, position, context)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ShopTypeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = VhShopTypeBinding.inflate(layoutInflater, parent, false)
        return ShopTypeViewHolder(binding)
    }
}
