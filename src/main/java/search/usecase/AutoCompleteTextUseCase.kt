/*
 * Builds autocomplete suggestions for a keyword from the session store's snapshot and the selected
 * address, then emits the search repository's results once per collection. The work runs on the
 * given dispatcher, which is IO by default.
 */
package search.usecase

import address.AddressRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import search.data.SearchRepository
import app.search.model.AutocompleteTextRequest
import app.api.SessionStore

// --- Auto-complete ---
class AutoCompleteTextUseCase(
    private val searchCache: SessionStore,
    private val addressRepository: AddressRepository,
    private val suggestionRepository: SearchRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AutoCompleteUseCase {
    /**
     * This is a cold flow, so each collection reads the session and address again and sends a new
     * request.
     */
    override fun suggest(keyword: String): Flow<List<String>> = flow {
        val cache = searchCache.get()
        // A missing session or a missing address yields a single empty list, with no request sent.
        if (cache == null) {
            emit(emptyList())
            return@flow
        }
        val address = addressRepository.getSelectedAddressFlow().first()
        if (address == null) {
            emit(emptyList())
            return@flow
        }
        val autoCompleteRequest = AutocompleteTextRequest(
            keyword,
            cache.customerChannel,
            cache.storeType,
            address.ucId,
            address.cityId
        )
        emit(suggestionRepository.getAutoCompleteText(autoCompleteRequest).results)
    }.flowOn(dispatcher)
}
