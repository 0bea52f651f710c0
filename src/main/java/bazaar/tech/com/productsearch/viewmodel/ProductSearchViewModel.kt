package bazaar.tech.com.productsearch.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import repository.SearchRepository
import analytics.Analytics

/**
 * ViewModel for product search
 */
class ProductSearchViewModel(
    application: Application,
    val searchRepository: SearchRepository,
    val analytics: Analytics
) : AndroidViewModel(application)
