/*
 * Drives an address update for ModifyAddressFragment. It collects the state flow returned by the
 * view model's updateAddress and mirrors each state on screen: Loading shows the activity loader,
 * and Error or Success hides it. The function suspends until collection of that flow finishes.
 */
package address.hilt

import address2.ManageAddressViewModel.UpdateAddressState
import android.widget.Toast
import app.ui.updateLoader
import bazaar.tech.com.R
import bazaar.tech.com.useraddress.view.fragment.ModifyAddressFragment
import kotlinx.coroutines.flow.collectLatest
import location.AddressInfo

suspend fun UpdateAddressCoroutine(f: ModifyAddressFragment, address: AddressInfo) {
    f.viewModel.apply {
        updateAddress(address)
            .collectLatest {
                when (it) {
                    UpdateAddressState.Loading -> {
                        f.requireActivity().updateLoader(true, f.getString(R.string.loading))
                    }
                    is UpdateAddressState.Error -> {
                        f.requireActivity().updateLoader(false, null)
                        Toast.makeText(f.requireContext(), f.getString(R.string.error_updating_address_message), Toast.LENGTH_SHORT).show()
                    }

                    is UpdateAddressState.Success -> {
                        f.requireActivity().updateLoader(false, null)
                        // The fragment leaves the edit screen only after a successful update; on
                        // Error the user stays here.
                        f.navController.popBackStack()
                    }
                }
            }
    }
}
