/*
 * Renders the address search bar from the given UI state. The query and open-search callbacks are
 * wrapped in lambdas remembered against the originals, so the wrappers passed to AddressSearchBar
 * are recreated only when those callbacks change.
 */
package address.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import location.AddressInfo
import address2.ModifyAddressUiModel

class MapViewContent(
   private val state: ModifyAddressUiModel,
   private val onQueryChanged: (String) -> Unit,
   private val onAddressSelected: (AddressInfo) -> Unit,

   ) : @Composable (() -> Unit) -> Unit {

     @Composable
     override fun invoke(openSearch: () -> Unit) {
          val queryChangedCallback = remember(onQueryChanged) {
               { query: String -> onQueryChanged(query) }
          }
          val openSearchCallback = remember(openSearch) {
               { openSearch() }
          }
          AddressSearchBar(
               state,
               queryChangedCallback,
               openSearchCallback,
               onAddressSelected
          )
     }
}
