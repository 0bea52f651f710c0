/*
 * Sorts cart items so that entries whose details are present come first and those with null
 * details come last: compareValues orders false before true, so an item with details (false) ranks
 * ahead of one without (true), and any argument that is not an Item throws ClassCastException.
 */
package bazaar.tech.com.basket.viewmodel

import com.dorbelia.database.entity.Item
import java.util.Comparator

class CartItemNullLastComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Item).details == null, (b as Item).details == null)
    }
}
