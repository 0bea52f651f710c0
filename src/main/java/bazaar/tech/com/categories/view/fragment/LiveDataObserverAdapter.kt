/*
 * Wraps a PagerCallbackHandler as a LiveData observer that passes each changed value to it.
 * Equality and hash code follow the wrapped handler, so two adapters around one handler count as
 * the same observer.
 */
package bazaar.tech.com.categories.view.fragment

import androidx.lifecycle.Observer

import app.product.composables.PagerCallbackHandler

import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserverAdapter(
    private val `function`: PagerCallbackHandler,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = `function`

    public override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && `function` == other.getFunctionDelegate()

    public override fun hashCode(): Int = `function`.hashCode()

    override fun onChanged(value: Any?) {
        `function`.invoke(value)
    }
}
