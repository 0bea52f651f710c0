/*
 * Declares an Application-scoped view model with no state or methods of its own.
 */
package bazaar.tech.library.businesscards.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

internal class BusinessCardViewModel(
    application: Application
) : AndroidViewModel(application)
