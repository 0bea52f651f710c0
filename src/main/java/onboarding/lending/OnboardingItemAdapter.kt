/*
 * Shows one title-and-icon row for each OnboardingStep constant, without click handling. The list
 * is fixed when the adapter is built, so the count never changes and no update calls are needed.
 */
package onboarding.lending

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TitleImageBinding
import app.onboarding.steps.OnboardingStep
import com.tech.bazaar.onboarding.R

class OnboardingItemAdapter : RecyclerView.Adapter<OnboardingItemAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: TitleImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The enum's declaration order sets the row order, and each added constant adds a row.
     */
    private val items = OnboardingStep.values().toList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        val item = items[position]
        viewHolder.binding.apply {
            titleText.text = item.desc
            iconImage.setImageResource(item.imgRes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<TitleImageBinding>(
            layoutInflater,
            R.layout.title_image,
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

}
