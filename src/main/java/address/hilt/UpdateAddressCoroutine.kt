package address.hilt

import address2.ManageAddressViewModel.UpdateAddressAction
import android.widget.Toast
import bazaar.tech.com.useraddress.R
import bazaar.tech.com.useraddress.view.fragment.ModifyAddressFragment
import kotlinx.coroutines.flow.collectLatest
import location.AddressInfo
import brand.gateway.setLoading

/**
 * collectLatest cancels the handling of an earlier emission if a new one arrives before it
 * finishes.
 */
suspend fun UpdateAddressCoroutine(f: ModifyAddressFragment, address: AddressInfo) {
    f.viewModel.apply {
        updateAddress(address)
            .collectLatest {
                when (it) {
                    UpdateAddressAction.UpdateAddressLoading -> {
                        f.setLoading(true, f.getString(R.string.loading))
                    }
                    is UpdateAddressAction.UpdateAddressError -> {
                        // Both end states turn the loading indicator off, so it never stays
                        // visible after the update ends.
                        f.setLoading(false)
                        Toast.makeText(f.requireContext(), f.getString(R.string.error_updating_address_message), Toast.LENGTH_SHORT).show()
                    }

                    is UpdateAddressAction.UpdateAddressSuccess -> {
                        f.setLoading(false)
                        // This runs only on success, so a failed update keeps the user on the
                        // form.
                        f.navController.t()
                    }
                }
            }
    }
}
