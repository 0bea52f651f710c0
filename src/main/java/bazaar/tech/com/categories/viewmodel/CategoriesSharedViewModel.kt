/*
 * Android view model with no public members; its init block builds a local MutableSharedFlow and
 * takes a read-only shared view of it.
 */
package bazaar.tech.com.categories.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CategoriesSharedViewModel(application: Application) : AndroidViewModel(application) {
    init {
        val taskScheduler = MutableSharedFlow<Any>()
        taskScheduler.asSharedFlow()
    }
}
