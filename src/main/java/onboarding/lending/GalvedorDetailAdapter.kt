/*
 * Binds paged galvedor records into inflated info rows, deriving each row's subtitle, amount text,
 * icon and footer from its status string. onCreateViewHolder records the layout's own subtitle
 * colours, and onBindViewHolder uses them to undo the green that a COMPLETED row may leave on a
 * recycled view. Clicks go through a listener built per bind from the current onItemClick, item
 * and position.
 */
package onboarding.lending

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import app.databinding2.InfoBinding
import app.diff.ItemDiffCallback
import androidx.lifecycle.LifecycleOwner
import util.MaskUtils as AmountFormatter
import app.util.hide
import app.util.show
import com.tech.bazaar.onboarding.R
import com.tech.bazaar.onboarding.model.GalvedorDetailModel
import galvedor.GalvedorDetailViewHolder
import onboarding.viewholder.UdhaarDetailClickListener

/**
 * Paged list of galvedor entries whose subtitle, amount, icon and footer all depend on the status
 * string.
 */
class GalvedorDetailAdapter(
    private val owner: LifecycleOwner,
    private val context: Context
) : PagingDataAdapter<GalvedorDetailModel, GalvedorDetailViewHolder>(ItemDiffCallback()) {

    var onItemClick: ((GalvedorDetailModel, Int) -> Unit)? = null

    private var galvedorList: MutableList<GalvedorDetailModel> = mutableListOf()

    // Subtitle text colours as inflated from the layout, before any row recolours them.
    private var subtitleDefaultColors: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalvedorDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: InfoBinding =
            DataBindingUtil.inflate<InfoBinding>(
                layoutInflater,
                R.layout.info,
                parent,
                false
            )
        subtitleDefaultColors = binding.subtitleText.textColors

        return GalvedorDetailViewHolder(
            binding,
            owner,
            context
        )
    }

    override fun onBindViewHolder(holder: GalvedorDetailViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for paging placeholders; such rows are not bound, so their views
        // keep whatever an earlier bind set.
        if (null != item) {
            // onItemClick is read at bind time, so reassigning it later reaches only rows bound
            // afterwards.
            holder.onItemClick = onItemClick
            val binding = holder.binding
            val context = holder.context
            // Only OVER_DUE and COMPLETED can show a subtitle; every other status hides it.
            when (item.status) {
                "OVER_DUE" -> {
                    binding.subtitleText.apply {
                        // daysDifference fills the format argument of amount_due_negative.
                        text = context.getString(
                            R.string.amount_due_negative,
                            item.daysDifference
                        )
                        subtitleDefaultColors?.let { setTextColor(it) }
                        show()
                    }
                }

                "COMPLETED" -> {
                    // A null dueDateDays counts as 0 and hides the subtitle; for example, 3 shows
                    // the amount_due_in text with "3".
                    if ((item.dueDateDays ?: 0) > 0) {
                        binding.subtitleText.apply {
                            text = context.getString(
                                R.string.amount_due_in,
                                item.dueDateDays.toString()
                            )
                            // This branch sets the green text colour; OVER_DUE rows restore the
                            // layout's default colour.
                            setTextColor(ContextCompat.getColor(context, R.color.green))
                            show()
                        }
                    } else {
                        binding.subtitleText.hide()
                    }
                }

                else -> {
                    binding.subtitleText.hide()
                }
            }
            // PENDING uses amount plus fee, and every other status uses fulfilledAmount (null as
            // 0.0) plus fee; for example, fulfilledAmount 500.0 and fee 10.0 give 510.0.
            val amountTitle = when (item.status) {
                "PENDING" -> {
                    item.amount + item.feeAmount
                }

                else -> {
                    (item.fulfilledAmount ?: 0.0) + item.feeAmount
                }
            }
            // The Double's string form, such as "510.0", goes to the formatter, and the result
            // fills the rupees string.
            binding.titleText.text = context.getString(
                R.string.rupees,
                AmountFormatter.format(amountTitle.toString())
            )
            // Only CONFIRMED and COMPLETED get their own icons; OVER_DUE, PENDING and any unknown
            // status share the pending icon.
            val colourStatusId = when (item.status) {
                "CONFIRMED" -> {
                    R.drawable.crd_info_due_done_m
                }

                "COMPLETED" -> {
                    R.drawable.crd_info_due_done
                }

                else -> {
                    R.drawable.crd_info_due_pending
                }

            }

            // Unknown statuses, and a null repaymentDate, both give an empty footer.
            binding.footerText.text = when (item.status) {
                "PENDING" -> {
                    context.getString(
                        R.string.repayment_pending_alt
                    )
                }

                "OVER_DUE", "COMPLETED", "CONFIRMED" -> {
                    item.repaymentDate ?: ""
                }

                else -> ""
            }
            binding.iconImage.setImageResource(colourStatusId)
            // A fresh listener on each bind ties the click to this item and position, not to
            // whatever the recycled view showed before.
            binding.containerLayout.setOnClickListener(
                UdhaarDetailClickListener(
                    onItemClick,
                    item,
                    position
                )
            )
            // Set on every bind because holders are recycled; only position 0 hides the divider.
            if (position == 0)
                binding.divider.hide()
            else
                binding.divider.show()
        }
    }

}
