/*
 * Returns the view model stored under a key, building one when needed. If the stored entry is an
 * instance of the requested class, it is reused and an OnRequeryFactory is notified. Otherwise the
 * factory builds a new one, using a copy of the extras with the key added under VIEW_MODEL_KEY.
 * The new instance is then stored under that key.
 */
package viewmodel.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

internal class ViewModelProviderHelper(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: CreationExtras
) {
    @Suppress("unchecked_cast")
    fun <T : ViewModel> getViewModel(key: String, modelClass: KClass<T>): T {
        val viewModel = store[key]
        // isInstance is false for null, so a missing key falls through and the !! only ever sees a
        // stored value.
        if (modelClass.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.onRequery(viewModel!!)
            return viewModel as T
        }
        val extrasToAdd = MutableCreationExtras(extras)
        // The key goes into the copy, leaving the helper's own extras unchanged between calls.
        extrasToAdd.entries[ViewModelProvider.VIEW_MODEL_KEY] = key
        // Fall back to the older factory methods when the factory does not implement the newer ones
        return try {
            factory.create(modelClass, extrasToAdd)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, extrasToAdd)
            } catch (e: AbstractMethodError) {
                // This last fallback receives no extras, so the factory never sees the key.
                factory.create(modelClass.java)
            }
        }.also { store.put(key, it) }
    }
}
