package app.diff

import androidx.recyclerview.widget.DiffUtil
import shared.lifecycle.ItemComparator

/**
 * A DiffUtil.ItemCallback implementation that delegates item comparison
 * to the `ItemComparator` interface.
 *
 * This is a generic implementation that works with any data model
 * that implements the `ItemComparator` interface.
 *
 * @param T The type of the item being compared, which must extend `ItemComparator<T>`.
 */
class ItemDiffCallback<T : ItemComparator<T>> : DiffUtil.ItemCallback<T>() {

    /**
     * Called by the DiffUtil to decide whether two objects represent the same item.
     * Delegates the check to the `areItemsTheSame` method of the object itself.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        // Identity check, used by DiffUtil to pair old and new rows before comparing contents.
        return oldItem.areItemsTheSame(newItem)
    }

    /**
     * Called by the DiffUtil when areItemsTheSame() returns true for two items.
     * It then checks if their contents are the same to determine if an item needs to be re-drawn.
     * Delegates the check to the `areContentsTheSame` method of the object itself.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // Only reached for pairs that already passed areItemsTheSame.
        return oldItem.areContentsTheSame(newItem)
    }
}
