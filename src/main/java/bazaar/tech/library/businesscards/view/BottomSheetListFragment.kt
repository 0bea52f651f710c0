/*
 * Builds a list sheet from a string list argument. Each name becomes a ShopType, the adapter shows
 * them, and the adapter's taps are relayed to the listener set through addListener.
 */
package bazaar.tech.library.businesscards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import bazaar.tech.library.businesscards.databinding.FragmentBottomListBinding
import bazaar.tech.library.businesscards.model.ShopType
import bazaar.tech.library.businesscards.recyclerview.ShopTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The business-card screen's shop-type sheet: one row for each name in its SHOPTYPE argument; a
 * tapped row goes to the listener.
 */
internal class BottomSheetListFragment : BottomSheetDialogFragment() {

    /**
     * Null until addListener is called; a tap before that, or on an instance without a listener,
     * does nothing.
     */
    private var listener: ((ShopType) -> Unit)? = null

    fun addListener(listener: (ShopType) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomListBinding.inflate(inflater, container, false)
        val adapter = ShopTypeAdapter(requireContext())
        // No arguments or no list gives an empty list, so the sheet opens with no rows.
        val names = arguments?.getStringArrayList(BusinessCardFragment.SHOPTYPE).orEmpty()
        adapter.submitList(ArrayList(names.map { ShopType(it) }))
        // The adapter's second callback argument is ignored.
        adapter.addListener { shopType, _ -> listener?.invoke(shopType) }
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        return binding.root
    }
}
