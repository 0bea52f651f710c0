/*
 * The two update modes passed to onUpdateTypeSelected.
 */
package eventhandler

enum class UpdateType {
    IMMEDIATE,
    FLEXIBLE
}
