/*
 * Loads one stored address as a flow and draws the edit screen once it has loaded.
 * ManageAddressViewModel supplies the address and ModifyAddressViewModel backs the form. The
 * fragment passes the screen two callbacks, confirm and back.
 */
package bazaar.tech.com.useraddress.view.fragment

import address.hilt.AddressObserver
import address.hilt.HiltBaseFragment
import address.view.ModifyAddressScreen
import address2.ManageAddressViewModel
import address2.ModifyAddressViewModel
import address2.StoreAddressState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.databinding.DataBindingUtil
import app.databinding.CoordinatorFragmentBinding
import bazaar.tech.com.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The address edit screen: the stored address under the "addressId" argument in ModifyAddressScreen;
 * its confirm goes to AddressObserver, which sends the update and goes back once it is stored.
 * Its context wrapper is set by the fragment component (FragmentInjector).
 */
class ModifyAddressFragment : HiltBaseFragment() {
    lateinit var contextWrapper: Context
    val viewModel: ManageAddressViewModel by viewModel()
    private val modifyViewModel: ModifyAddressViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CoordinatorFragmentBinding>(inflater, R.layout.fragment_modify_address, container, false)
        // A missing argument becomes an empty id, which is still passed to storeAddress.
        val addressId = arguments?.getString("addressId").orEmpty()
        binding.composeView.setContent {
            // remember keyed on the id keeps one flow across recompositions, so collectAsState
            // does not restart the load each time. The state is Loading until the first value
            // arrives.
            val state by remember(addressId) { viewModel.storeAddress(addressId) }.collectAsState(StoreAddressState.Loading)
            (state as? StoreAddressState.Success)?.let {
                // Only a Success draws the screen; Loading or any other state leaves the compose
                // view empty. Back pops this fragment off the back stack directly.
                ModifyAddressScreen(modifyViewModel, it.address, { address -> AddressObserver(this).invoke(address) }, { navController.popBackStack() })
            }
        }
        return binding.root
    }
}
