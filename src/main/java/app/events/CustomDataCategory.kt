/*
 * Maps each category of custom event data to the lowercase string held in value.
 */
package app.events

enum class CustomDataCategory(val value: String) {
    CustomData("custom_data"),
    OperationalData("operational_data"),
    CustomAndOperationalData("custom_and_operational_data")
}
