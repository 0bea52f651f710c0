/*
 * Holds one analytics event: its name and its property map.
 */
package analytics6

data class AppEvent(
    val eventName: String,
    val properties: HashMap<String, out Any?>,
)
