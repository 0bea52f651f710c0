// Stand-in for KMM-ViewModel's KMMViewModel, ViewModelScope and coroutineScope (com.rickclephas.kmm:kmm-viewmodel-core, not served by the registry).
package com.rickclephas.kmm.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope as androidxViewModelScope

/** A scope bound to a view model's lifetime: its coroutines are cancelled when the view model is cleared. */
interface ViewModelScope

/** The coroutine scope behind a [ViewModelScope]. */
val ViewModelScope.coroutineScope: CoroutineScope
    get() = (this as AndroidViewModelScope).viewModel.androidxViewModelScope

private class AndroidViewModelScope(val viewModel: ViewModel) : ViewModelScope

/** An androidx ViewModel whose [viewModelScope] is a [ViewModelScope]. */
abstract class KMMViewModel : ViewModel() {
    val viewModelScope: ViewModelScope = AndroidViewModelScope(this)
}
