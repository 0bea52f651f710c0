/*
 * Wraps a callback as a function object, and each invoke() simply calls action and returns its
 * Unit.
 */
package app.ui2

/**
 * Runs [action] once the picker's permissions are held (kind 0, the only kind created).
 */
internal class PermissionRequestAction(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
