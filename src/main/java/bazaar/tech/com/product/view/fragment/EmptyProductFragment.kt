/*
 * Shows an inflated image-and-text layout whose label is set from the optional category_title
 * argument and whose icon forwards taps to the base class's onClick.
 */
package bazaar.tech.com.product.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ImageTextBinding
import app.sheet.EmptyProductFragmentBase

class EmptyProductFragment : EmptyProductFragmentBase() {

    private lateinit var binding: ImageTextBinding
    private var categoryTitle: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ImageTextBinding.inflate(inflater)

        arguments?.let {
            categoryTitle = it.getString("category_title")
        }

        // A missing arguments bundle or key leaves categoryTitle null, and that null is passed to
        // the label.
        binding.mLabel.text = categoryTitle

        binding.mIcon.setOnClickListener {
            onClick(it)
        }
        return binding.root
    }

}
