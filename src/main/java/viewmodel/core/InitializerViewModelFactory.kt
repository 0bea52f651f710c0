/*
 * Builds view models from a fixed set of initializers. It picks the first initializer whose class
 * exactly equals the requested one, so a subclass does not match. If none matches, it throws
 * IllegalArgumentException.
 */
package viewmodel.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val kClass = modelClass.kotlin
        @Suppress("UNCHECKED_CAST")
        val viewModel = initializers.firstOrNull { it.clazz == kClass }?.initializer?.invoke(
            extras
        ) ?: throw IllegalArgumentException(
            "No initializer set for given class ${kClass.qualifiedName}"
        )
        // The cast is unchecked and relies on each initializer producing the class it is
        // registered under.
        return viewModel as T
    }
}
