package app.categories

// Pairs the previous connectivity value with the latest one.
class ConnectivityCombiner : suspend (Pair<Boolean, Boolean>, Boolean) -> Pair<Boolean, Boolean> {
    override suspend fun invoke(previous: Pair<Boolean, Boolean>, isConnected: Boolean): Pair<Boolean, Boolean> {
        // The old pair's second value was the latest before, so it becomes the new first; (a,b)+c
        // gives (b,c).
        val wasConnected: Boolean = previous.second
        return Pair(wasConnected, isConnected)
    }
}
