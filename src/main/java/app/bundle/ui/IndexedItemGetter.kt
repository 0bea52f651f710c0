package app.bundle.ui

/**
 * Gives every row item the null content type, so all items share one pool.
 */
class IndexedItemGetter(private val list: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Every item shares the default (null) content type; the lookup still validates the index.
        list[index]
        return null
    }
}
