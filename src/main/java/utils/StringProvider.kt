package utils

/**
 * Interface for providing string resources by resource ID.
 */
interface StringProvider {
    /**
     * Returns the string for the given resource ID.
     * @param id The resource ID, e.g., `R.string.my_string`.
     * @return The string.
     */
    fun getString(id: Int): String

    /**
     * Returns a formatted string for the given resource ID.
     * @param id The resource ID, e.g., `R.string.my_formatted_string`.
     * @param formatArgs The arguments to substitute into the format string.
     * @return The formatted string.
     */
    fun getFormattedString(id: Int, vararg formatArgs: Any): String

    /**
     * Returns a count that the string methods above do not use.
     */
    fun getCount():Int

}
