/*
 * Lists the two colors an alert bar can take.
 */
package basket.ui

enum class AlertColor {
    Orange,
    Blue
}
