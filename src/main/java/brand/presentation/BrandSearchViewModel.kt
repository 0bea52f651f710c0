package brand.presentation

import app.base.BaseViewModel
import brand.state.BrandState
import kotlinx.coroutines.flow.StateFlow

/**
 * The home screen's brands row (BrandSection; BrandViewModel): state is the top brands' state.
 */
abstract class BrandSearchViewModel : BaseViewModel() {
    
    abstract val state: StateFlow<BrandState>

    abstract fun updateQuery(query:String)
}
