/*
 * Data for one settings row: an Int icon, a title, a description and a click handler.
 */
package settings

data class SettingsOptions(
    val icon: Int,
    val title: String,
    val description: String,
    val onClick: () -> Unit,
)
