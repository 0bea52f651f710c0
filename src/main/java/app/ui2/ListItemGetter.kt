package app.ui2

import java.util.ArrayList

internal class ListItemGetter(
    private val list: ArrayList<Any>
) : (Int) -> Any? {

    // Reads the item at the index; the resulting content type is always null.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an index outside the list even though the value is
        // discarded.
        list[index]
        return null
    }
}
