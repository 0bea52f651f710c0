package app.dispatch3

/**
 * Analytics properties holding one key.
 */
object AnalyticsParams {
    @JvmStatic
    fun of(key: String, value: Any?): HashMap<String, Any?> = hashMapOf(key to value)
}
