/*
 * Shows the brand list as a Compose screen and turns a brand tap into navigation to the detail
 * destination, passing the brand's ID and title as "brand_id" and "brand_title" arguments. The
 * back action is forwarded to the activity's back dispatcher, so any registered back callbacks run
 * first.
 */
package bazaar.tech.com.catalog.ui.brands.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController

import bazaar.tech.com.R
import brand.ui.BrandScreen
import brand.ui.HiltBaseFragment

class AllBrandsFragment : HiltBaseFragment() {

    lateinit var contextWrapper: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BrandScreen(
                    handleOnBrandClick = ::handleOnBrandClick,
                    onBackPress = ::onBackButtonClick
                )
            }
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }


    /**
     * Navigation happens only while all_brands is the current destination. A second quick tap,
     * arriving after the first one has already left the screen, does nothing.
     */
    private fun handleOnBrandClick(brandID: String, brandTitle: String) {
        if (findNavController().currentDestination
                ?.id == R.id.all_brands
        ) {
            findNavController().navigate(
                R.id.saved_list_detail,
                Bundle().apply {
                    putString("brand_id", brandID)
                    putString("brand_title", brandTitle)
                },
                null
            )
        }
    }

    private fun onBackButtonClick() {
        // If the fragment is not attached to an activity, the safe calls make this do nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
