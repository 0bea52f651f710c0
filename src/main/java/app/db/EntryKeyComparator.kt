package app.db

/** Mode 0 orders migration callbacks (all rank equal); any other mode orders map entries by their string key. */
class EntryKeyComparator(val mode: Int) : Comparator<Any> {
    /**
     * In mode 0 both casts still run, so passing anything other than O3.a_2 throws
     * ClassCastException before comparing.
     */
    override fun compare(a: Any, b: Any): Int {
        return when (mode) {
            0 -> {
                a as O3.a_2
                b as O3.a_2
                val version = 0L
                // Both sides compare the same constant, so mode 0 always returns 0 and a stable
                // sort keeps the input order.
                compareValues(version, version)
            }
            else -> compareValues((a as Map.Entry<*, *>).key as String, (b as Map.Entry<*, *>).key as String)
        }
    }
}
