/*
 * No-argument action whose behaviour depends on the integer given at construction. 0 launches the
 * store-creation coroutine on the view model's scope, 1 returns the result of d() on the held
 * object, and any other value removes an OkioStorage's canonical path from the shared set of
 * active files.
 */
package storecreate.onboarding

import androidx.datastore.core.okio.OkioStorage
import androidx.lifecycle.viewModelScope
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.CreateStoreAction
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import k0.y0_2
import kotlinx.coroutines.launch

class MultiActionLambda(private val viewModel: Any, private val action: Int) : () -> Any? {

    override fun invoke(): Any? {

        when (action) {
            0 -> {
                val storeCreateViewModel = viewModel as StoreCreateViewModel
                storeCreateViewModel.viewModelScope.launch(
                    block = CreateStoreAction(storeCreateViewModel, null)
                )
                return Unit
            }

            1 -> {
                return (viewModel as y0_2).d()
            }

            else -> {
                val storage = viewModel as OkioStorage<*>
                // The removal runs under the shared lock, so it cannot interleave with other code
                // that locks it. The path string is the key, so it must match the form used when
                // the entry was added.
                synchronized(OkioStorage.activeFilesLock) {
                    OkioStorage.activeFiles.remove(storage.canonicalPath.toString())
                }
                return Unit
            }
        }


    }

}
