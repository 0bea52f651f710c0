/*
 * Two states of a panel, open or closed; AddressInputField clears focus when rememberLayoutState
 * reports Closed.
 */
package app.ui2

enum class PanelState {
    Opened, Closed
}
