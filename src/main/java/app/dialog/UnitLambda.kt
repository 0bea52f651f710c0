package app.dialog

/**
 * A singleton () -> Unit whose invoke has no effect, for required callbacks.
 */
object UnitLambda : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
