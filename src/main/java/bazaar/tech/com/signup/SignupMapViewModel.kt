/*
 * Backs the map step of sign-up. postState posts a fresh SignUpStateModel to stateLiveData, and
 * eventLiveData carries sign-up events. A coroutine scope on the main dispatcher is tied to a
 * SupervisorJob, which onCleared cancels. Companion builders turn a SignUpUser into a
 * user-creation request and a store-creation request.
 */
package bazaar.tech.com.signup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import tracking.SessionTracker
import analytics.AnalyticsInitializer
import bazaar.tech.com.signup.model.CreateStoreRequestModel
import bazaar.tech.com.signup.model.CreateUserRequestModel
import bazaar.tech.com.signup.model.SignupUserRequestModel
import account.UserRepository
import com.dorbelia.model.signup.SignUpUser
import livedata.LiveData2
import registration.SignUpService
import registration.SignupEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import common.ClientInfoRepository
import common.Logger
import common.SessionTokenProvider
import common.TokenProvider
import response.ResponseState
import java.security.SecureRandom

internal class SignupMapViewModel(
        private val application: Application,
        val userSession: SignUpService,
        sessionTokenProvider: SessionTokenProvider,
        val bazaarUserRepository: UserRepository,
        val clientInfoRepository: ClientInfoRepository,
        val analyticsInitializer: AnalyticsInitializer,
        val sessionTracker: SessionTracker
) : AndroidViewModel(application) {

    /**
     * This is private but is reached by createUserRequest through the model argument.
     */
    private val tokenProvider: TokenProvider = sessionTokenProvider
    private val logger = Logger("SignupMapViewModel")
    private val liveData = MutableLiveData<Any>()

    val eventLiveData = LiveData2<SignupEvent>()
    val stateLiveData = MutableLiveData<SignUpStateModel>()
    /**
     * A SupervisorJob keeps one failed child from cancelling its siblings; cancelling it in
     * onCleared stops everything launched in scope.
     */
    val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * postValue lets callers on any thread use this; several posts before the main thread runs may
     * reach observers only as the last value.
     */
    fun postState(state: ResponseState, message: String) {
        // A new model is built on each call, so success and values keep their constructor
        // defaults.
        stateLiveData.postValue(SignUpStateModel().apply {
            this.state = state
            this.message = message
        })
    }

    override fun onCleared() {
        job.cancel(null)
        super.onCleared()
    }

    companion object {

        @JvmStatic
        fun createUserRequest(model: SignupMapViewModel, user: SignUpUser, code: String): SignupUserRequestModel {
            val username = user.username
            // The token is fetched first because client info is looked up with it.
            val token = model.tokenProvider.getToken()
            val clientInfo = model.clientInfoRepository.getClientInfo(token)
            val userModel = createUser(user)
            return SignupUserRequestModel(username, code, clientInfo, userModel)
        }

        private fun createUser(user: SignUpUser): CreateUserRequestModel {
            val name = user.name
            val username = user.username

            // nextInt(90000) gives 0 to 89999, and adding 10000 maps 0 to 10000 and 89999 to
            // 99999.
            val randomValue = SecureRandom().nextInt(90000)
            val fiveDigitValue = randomValue + 10000

            // Always five digits, between 10000 and 99999
            val randomCode = String.format("%05d", fiveDigitValue)
            val status = CreateUserRequestModel.Status.ENABLED
            // Only status is passed by name, so any later constructor parameters keep their
            // defaults.
            return CreateUserRequestModel(name, username, randomCode, status = status)
        }

        @JvmStatic
        fun createStoreRequest(model: SignupMapViewModel, user: SignUpUser, city: String, id: String): CreateStoreRequestModel {
            val storeName = user.storeName
            val storeType = user.storeType
            val name = user.name
            val username = user.username
            // An empty string fills the sixth constructor slot, between username and address.
            val emptyText = ""
            val addressLine = user.address
            val latitude = user.latitude
            val longitude = user.longitude
            val address = CreateStoreRequestModel.Address(id, addressLine, latitude, longitude, city)
            val ownerId = id
            val storeUser = CreateStoreRequestModel.User(ownerId, id)
            // Each partner channel is copied field by field in the same order, and an empty list
            // gives an empty list.
            val partnerChannels = user.partnerChannels.map {
                CreateStoreRequestModel.PartnerChannel(
                        it.id,
                        it.name,
                        it.type
                )
            }
            return CreateStoreRequestModel(
                    ownerId,
                    storeName,
                    storeType,
                    name,
                    username,
                    emptyText,
                    address,
                    storeUser,
                    partnerChannels
            )
        }

    }

}
