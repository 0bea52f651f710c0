package brand.presentation

import app.base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * getState exposes the current search query text.
 */
abstract class BrandSearchViewModel : BaseViewModel() {
    
    abstract fun getState(): StateFlow<String>

    abstract fun updateQuery(query:String)
}
