/*
 * Shows one ShopType as a selectable row: its name, plus a tick and a light grey background when
 * isChecked is true, or no tick and a white background when it is not. bind stores the callback
 * and context, fills the row and then sets a click listener that reports the bound type and its
 * position.
 */
package bazaar.tech.library.businesscards.viewholder

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bazaar.tech.library.businesscards.R
import bazaar.tech.library.businesscards.databinding.VhShopTypeBinding
import bazaar.tech.library.businesscards.model.ShopType

class ShopTypeViewHolder(val viewBinding: VhShopTypeBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Set by bind before setData, which reads it to resolve the background colours.
     */
    private lateinit var context: Context
    private var onClick: ((ShopType, Int) -> Unit)? = null

    /**
     * Each bind replaces the previous listener, so a recycled row reports only its latest type and
     * position.
     */
    private fun setClickListener(onClick: ((ShopType, Int) -> Unit)?, type: ShopType?, position: Int) {
        viewBinding.conShopType.setOnClickListener {
            onClick?.invoke(type!!, position)
        }
    }

    private fun setData(type: ShopType?) {
        viewBinding.shopType.text = type?.name
        // Needs a non-null type with a non-null isChecked; otherwise the !! throws
        // NullPointerException.
        if (type?.isChecked!!) {
            viewBinding.imgTick.visibility = View.VISIBLE
            viewBinding.conShopType.setBackgroundColor(
                ContextCompat.getColor(context, R.color.light_grey)
            )
        } else {
            viewBinding.imgTick.visibility = View.GONE
            viewBinding.conShopType.setBackgroundColor(
                ContextCompat.getColor(context, R.color.white)
            )
        }
    }

    fun bind(
        type: ShopType?,
        onClick: ((ShopType, Int) -> Unit)?,
        position: Int = -1,
        context: Context
    ) {
        this@ShopTypeViewHolder.onClick = onClick
        this@ShopTypeViewHolder.context = context
        setData(type)
        setClickListener(onClick, type, position)
    }

}
