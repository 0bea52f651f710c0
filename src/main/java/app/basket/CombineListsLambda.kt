package app.basket

/**
 * Combines two lists into a pair for downstream processing.
 */
internal fun <T1, T2> combineLists(list1: List<T1>, list2: List<T2>): Pair<List<T1>, List<T2>> {
    // Order is preserved, so the first list always ends up in the pair's first slot.
    return list1 to list2
}
