/*
 * Stores the given map properties as the view model's storeForm value.
 */
package storecreate.address

import app.lifecycle.MapProperties
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel

fun setMapProperties(viewModel: StoreCreateViewModel, mapProperties: MapProperties) {
    viewModel.storeForm.value = mapProperties
}
