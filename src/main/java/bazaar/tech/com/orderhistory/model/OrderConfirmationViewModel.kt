/*
 * Android view model that keeps the FirebaseHelper it is given and exposes a Boolean LiveData that
 * observers can watch for a loading state.
 */
package bazaar.tech.com.orderhistory.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import firebase.FirebaseHelper

class OrderConfirmationViewModel(application: Application, val fireBaseGet: FirebaseHelper) :
    AndroidViewModel(application) {
    val isLoading = MutableLiveData<Boolean>()
}
