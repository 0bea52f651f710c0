package app.util4

/**
 * String helpers called from CampaignUtils.
 */
object Strings {

    /** Joins [first] and [second] in that order; a null [second] is written as "null". */
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second
}
