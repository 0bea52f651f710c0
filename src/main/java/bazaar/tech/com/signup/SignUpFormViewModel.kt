/*
 * Holds the UI state of a sign-up form and no logic of its own. LiveData fields carry the sign-up
 * result, the user, the loading flag and the city list to observers. ObservableField inputs carry
 * the first name, last name and email for data binding. The session service, user repository and
 * session store are public vals for code that uses this model.
 */
package bazaar.tech.com.signup

import bazaar.tech.com.base.BazaarUserRepository
import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import bazaar.tech.com.signup.model.City
import com.dorbelia.model.signup.SignUpUser
import app.api.SessionService
import app.api.SessionStore
import app.signup.usecase.SignupResult

internal class SignUpFormViewModel(
        application: Application,
        val signUpService: SessionService,
        val bazaarUserRepository: BazaarUserRepository,
        val sessionStore: SessionStore
) : AndroidViewModel(application) {
    val resultLiveData: MutableLiveData<SignupResult> = MutableLiveData()
    val userLiveData: MutableLiveData<SignUpUser> = MutableLiveData()
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Each ObservableField holds null until a binding or code sets it, so readers must handle an
     * empty input.
     */
    val firstNameInput = ObservableField<String>()
    val lastNameInput = ObservableField<String>()
    val emailInput = ObservableField<String>()
    val citiesLiveData: MutableLiveData<List<City>> = MutableLiveData()
}
