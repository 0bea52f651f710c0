/*
 * Lets an item compare itself with another item, first for identity and then for equal contents.
 */
package shared.lifecycle

interface ItemComparator<T> {
    fun areItemsTheSame(item: T): Boolean
    fun areContentsTheSame(item: T): Boolean
}
