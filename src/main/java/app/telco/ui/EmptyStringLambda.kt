/*
 * A string callback that ignores its argument and does nothing.
 */
package app.telco.ui

object EmptyStringLambda : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
