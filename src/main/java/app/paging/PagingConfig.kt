/*
 * Holds paging sizes and rejects a bounded maxSize too small for one page plus prefetch on both
 * sides.
 */
package app.paging

class PagingConfig(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val maxSize: Int = Int.MAX_VALUE,
) {
    val jumpThreshold: Int = Int.MIN_VALUE

    init {
        // For example, pageSize 20 with the default prefetch of 20 needs maxSize of at least 60;
        // Int.MAX_VALUE skips the check.
        if (maxSize != Int.MAX_VALUE && maxSize < pageSize + prefetchDistance * 2) {
            throw IllegalArgumentException(
                "Maximum size must be at least pageSize + 2*prefetchDist, pageSize=$pageSize, prefetchDist=$prefetchDistance, maxSize=$maxSize"
            )
        }
    }
}
