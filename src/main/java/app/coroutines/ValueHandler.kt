/*
 * Declares storing a result value and getting or creating an S for a handler.
 */
package app.coroutines

interface ValueHandler<S> : ep.f_2.a_2 {
    fun setResult(resultValue: Any?)

    fun getOrCreate(handler: ep.f_2): S
}
