/*
 * Names a three-way state: on, off, or neither.
 */
package app.state7

enum class TriState {
    On,
    Off,
    Indeterminate
}
